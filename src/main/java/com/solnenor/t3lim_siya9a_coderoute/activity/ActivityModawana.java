/*
 * Lists the entries of the Modawana table in one column and opens a detail screen for the one the
 * user picks. onCreate reads each row into a StringPair holding its second and third columns and
 * stores the list in items. It then gives that list to a ModawanaAdapter, whose ModawanaHolder
 * listener receives the activity. openModawanaDetails indexes items by position, so it depends on
 * onCreate having filled the list. The ads are started once in onCreate, and onStart and onResume
 * show or hide the ad container by network state.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.details.DetailModawana;

import database.DatabaseHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.listeners.ModawanaHolder;

import app.model.StringPair;

import ui.ModawanaAdapter;

import app.ui.AdManager;
import app.ui.UiUtils;

// modawana submenu
public class ActivityModawana extends AppCompatActivity {

    public TextView toolbarTitle;
    public DatabaseHelper databaseHelper;
    /**
     * StringPair rows in id order; adapter positions map directly onto indices in this list.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdManager adManager;

    /**
     * Sends the row's key as the Toolbar extra and its text as the Text extra. A position outside
     * items throws IndexOutOfBoundsException.
     */
    public static void openModawanaDetails(ActivityModawana activity, int position) {
        Intent creatIntent = new Intent(activity, DetailModawana.class);
        creatIntent.putExtra("Toolbar", ((StringPair) activity.items.get(position)).key);
        creatIntent.putExtra("Text", ((StringPair) activity.items.get(position)).text);
        creatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(creatIntent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modewana);

        // On API 22 and below the window is made fullscreen, which hides the status bar.
        if (Build.VERSION.SDK_INT <= 22) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);

        UiUtils.applyLightSystemUi(this);

        databaseHelper = new DatabaseHelper(this);
        DatabaseHelper.initDatabase();

        toolbarTitle.setText(getResources().getString(R.string.modawana));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        adContainer = findViewById(R.id.ad_view_container);

        ArrayList list = new ArrayList<>();
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        // cast(id as REAL) orders ids numerically, so 9 comes before 10 even when the ids are
        // stored as text.
        Cursor cursor = writableDatabase.rawQuery("SELECT * FROM Modawana ORDER BY cast(id as REAL) ASC", null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    StringPair pair = new StringPair();
                    // the id column is parsed but not kept
                    Integer.parseInt(cursor.getString(0));
                    // Columns are read by index: column 1 becomes the key and column 2 the text.
                    pair.key = cursor.getString(1);
                    pair.text = cursor.getString(2);
                    list.add(pair);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally means a parse failure still releases the cursor and the database.
            cursor.close();
            writableDatabase.close();
        }
        items = list;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // The adapter is held only in this local variable; after setAdapter, the RecyclerView
        // keeps the reference.
        ModawanaAdapter adapter = new ModawanaAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.listener = new ModawanaHolder(this);

        adManager = new AdManager(this);
        adManager.showBanner(this, adContainer);
        adManager.loadInterstitial(this);
    }
    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // True for every item, so any selection is reported as handled; only the home arrow closes
        // the screen.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStart makes the same check; running it again here also covers a return from a paused
        // state, so the ad area follows the current connection.
        if (UiUtils.isNetworkConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }
    @Override
    public final void onStart() {
        super.onStart();
        if (UiUtils.isNetworkConnected(this)) {
            adContainer.setVisibility(View.VISIBLE);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

}
