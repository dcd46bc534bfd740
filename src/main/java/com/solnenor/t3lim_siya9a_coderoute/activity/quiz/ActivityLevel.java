/*
 * Lists quiz levels in a four-column mirrored grid. onCreate reads every id from the levels table
 * in numeric order, wraps each one as a Label, and binds the list to a LevelAdapter whose listener
 * is a LevelActivityListener built with this activity. It also shows a banner and loads an
 * interstitial through AdManager, keeping the AdManager instance in a field. onStart and onResume
 * show the banner container only while a network connection is reported.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.quiz;

import database.DatabaseHelper;
import app.model.Label;
import app.ui.AdManager;
import app.ui.UiUtils;
import app.ui.quiz.LevelActivityListener;
import ui.LevelAdapter;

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

public class ActivityLevel extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public TextView toolbarTitle;
    public DatabaseHelper dbHelper;
    public LevelAdapter adapter;
    public ArrayList items;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdManager adManager;

    static {
        DEFAULT_INDEX = 0;
    }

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
        // initDatabase is called statically right after the helper is constructed and before any
        // query runs.
        DatabaseHelper.initDatabase();
        toolbarTitle.setText(getResources().getString(R.string.levelNumber));
        recyclerView = findViewById(R.id.recyclerview);
        adContainer = findViewById(R.id.ad_view_container);
        ArrayList list = new ArrayList<>();
        SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
        // Only the id column is read; casting it to REAL orders "2" before "10" even when ids are
        // stored as text.
        Cursor cursor = writableDatabase.rawQuery("SELECT id FROM levels ORDER BY cast(id as REAL) ASC", null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    Label level = new Label();
                    // The id stays a string in Label.value; a result with no rows leaves the grid
                    // empty.
                    level.value = cursor.getString(0);
                    list.add(level);
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor and then the database are closed after the read loop.
            cursor.close();
            writableDatabase.close();
        }
        items = list;
        // Mirror the grid horizontally
        recyclerView.setRotationY(180);
        // Four spans per row, so for example 10 levels fill rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new LevelAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.listener = new LevelActivityListener(this);
        adManager = new AdManager(this);
        AdManager.showBanner(this, adContainer);
        // This screen also loads an interstitial, whereas the detail screens only show a banner.
        AdManager.loadInterstitial(this);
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
