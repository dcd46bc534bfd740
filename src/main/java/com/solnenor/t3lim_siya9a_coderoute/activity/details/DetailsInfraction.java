/*
 * Lists the infractions of one category in a single-column list. The category id comes from the
 * CatID extra and the toolbar title from the text extra. onCreate queries the Infraction table for
 * that category, turns each row into a TextPair, and hands the list to an InfractionAdapter with
 * an InfractionClickListener. The database is opened for this one read and closed before the list
 * is bound. A banner ad sits under the list and is shown only while a network connection is
 * reported.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.details;

import app.model.TextPair;
import database.DatabaseHelper;
import app.ui.AdManager;
import app.ui.UiUtils;
import handlers.InfractionClickListener;
import ui.InfractionAdapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class DetailsInfraction extends AppCompatActivity {
    public TextView toolbarTitle;
    public DatabaseHelper dbHelper;
    public InfractionAdapter adapter;
    public ArrayList items;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_modewana);
        // On API level 22 and below the window is made fullscreen; newer versions keep the status
        // bar.
        if (Build.VERSION.SDK_INT <= 22) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        UiUtils.applyLightSystemUi(this);
        dbHelper = new DatabaseHelper(this);
        DatabaseHelper.initDatabase();
        toolbarTitle.setText(getIntent().getExtras().getString("text"));
        adContainer = findViewById(R.id.ad_view_container);
        recyclerView = findViewById(R.id.recyclerview);
        // Bundle.getInt returns 0 when CatID is absent, which then selects rows whose id_cat is
        // '0'.
        int catId = getIntent().getExtras().getInt("CatID");
        ArrayList list = new ArrayList<>();
        // Casting id to REAL sorts numerically even when ids are stored as text, so "2" comes
        // before "10", whereas plain text order would put "10" first.
        String query = "SELECT * FROM Infraction where id_cat = '" + catId + "' ORDER BY cast(id as REAL) ASC";
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // The cursor and then the database are closed in finally, after all rows are read.
        Cursor cursor = writableDatabase.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    TextPair item = new TextPair();
                    Integer.parseInt(cursor.getString(0));
                    // Columns are read by position under SELECT *, so column 2 becomes first and
                    // column 3 second; this depends on the table's column order.
                    item.first = cursor.getString(2);
                    item.second = cursor.getString(3);
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
            writableDatabase.close();
        }
        // An empty result leaves items empty, and the list then shows no rows.
        items = list;
        // A span count of 1 makes the grid a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new InfractionAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.listener = new InfractionClickListener();
        new AdManager(this);
        AdManager.showBanner(this, adContainer);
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
        // Returns true for every menu item, so the event counts as handled even when it is not the
        // home button.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner container is visible only while connected, re-checked in onStart as well.
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }
}
