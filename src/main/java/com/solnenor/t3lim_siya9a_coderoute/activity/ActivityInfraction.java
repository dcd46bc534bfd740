/*
 * Shows the infraction categories as a one-column list and opens a detail screen for the one the
 * user picks. onCreate sets up the toolbar and reads every row of the CategoryInfraction table
 * into RecordInfo objects kept in items. It hands that same list to MainInfractionAdapter, gives
 * the adapter an InfractionHolder listener, and starts the banner and interstitial ads.
 * openInfractionDetails reads items by position, so it relies on onCreate having filled the list
 * first.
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
import com.solnenor.t3lim_siya9a_coderoute.activity.details.DetailsInfraction;

import database.DatabaseHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.listeners.InfractionHolder;

import app.model.RecordInfo;

import ui.MainInfractionAdapter;

import app.ui.AdManager;
import app.ui.UiUtils;

// infraction submenu
public class ActivityInfraction extends AppCompatActivity {

    public TextView toolbarTitle;
    public DatabaseHelper databaseHelper;
    public MainInfractionAdapter adapter;
    /**
     * Raw list of RecordInfo rows in query order. The adapter and openInfractionDetails both index
     * into it, so their positions agree only while the list is left unchanged.
     */
    public ArrayList items;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdManager adManager;

    /**
     * Static and takes the activity as a parameter, so any object holding the activity can call
     * it. It passes the row's id as CatID and its name as text. A position outside items throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public static void openInfractionDetails(ActivityInfraction activity, int position) {
        Intent creatIntent = new Intent(activity, DetailsInfraction.class);
        creatIntent.putExtra("CatID", ((RecordInfo) activity.items.get(position)).id);
        creatIntent.putExtra("text", ((RecordInfo) activity.items.get(position)).name);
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

        toolbarTitle.setText(getResources().getString(R.string.infraction));

        adContainer = findViewById(R.id.ad_view_container);

        recyclerView = findViewById(R.id.recyclerview);
        ArrayList list = new ArrayList<>();
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        // Casting id to REAL sorts numerically even if the column holds text: ids 2 and 10 come
        // out as 2, 10 rather than the text order 10, 2.
        Cursor cursor = writableDatabase.rawQuery("SELECT * FROM CategoryInfraction ORDER BY cast(id as REAL) ASC",
                null);
        try {
            // moveToFirst is false on an empty table, which leaves items empty.
            if (cursor.moveToFirst()) {
                do {
                    RecordInfo record = new RecordInfo();
                    // Columns are read by index in SELECT * order: id, name, description, image
                    // name. parseInt throws NumberFormatException on a null or non-integer id, and
                    // the finally block still closes the cursor and the database.
                    record.id = Integer.parseInt(cursor.getString(0));
                    record.name = cursor.getString(1);
                    record.description = cursor.getString(2);
                    record.imageName = cursor.getString(3);
                    list.add(record);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
            writableDatabase.close();
        }
        items = list;
        // A grid with a single span lays items out as a one-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        adapter = new MainInfractionAdapter(this, items);
        recyclerView.setAdapter(adapter);
        adapter.listener = new InfractionHolder(this);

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
        // Returns true for every item, so any selection counts as handled; only the home arrow
        // closes the screen.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStart makes the same check; running it again here also covers a return from a paused
        // state, where onStart is not called.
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
