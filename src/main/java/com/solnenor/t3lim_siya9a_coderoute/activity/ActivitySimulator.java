/*
 * Shows simulator entries from the database in a two-column mirrored grid and opens a detail
 * screen for a tapped entry. onCreate builds the toolbar, loads the entries with
 * getSimulatorItems(1), and binds them to a SimulatorAdapter whose listener is a SimulatorHolder
 * built with this activity. It also shows a banner and loads an interstitial through AdManager.
 * openDetail is static and takes the activity and an adapter position, reading the same items list
 * the adapter was given. onStart and onResume both re-check connectivity to show or hide the ad
 * container.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import app.model.SerializableBean;
import app.ui.AdManager;
import app.ui.UiUtils;
import app.ui.listeners.SimulatorHolder;
import database.DatabaseHelper;
import ui.SimulatorAdapter;

import android.content.Intent;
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
import com.solnenor.t3lim_siya9a_coderoute.activity.details.DetailSimulatore;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ActivitySimulator extends AppCompatActivity {
    public TextView toolbarTitle;
    public DatabaseHelper dbHelper;
    public SimulatorAdapter adapter;
    public ArrayList items;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public AdManager adManager;

    /**
     * Sends the entry at position to DetailSimulatore under the keys id, text and image, which
     * that screen reads back. The id is one-based: position 0 becomes "1" and position 4 becomes
     * "5". Each item must be a SerializableBean, or the cast throws ClassCastException.
     */
    public static void openDetail(ActivitySimulator simulator, int position) {
        Intent intent = new Intent(simulator, DetailSimulatore.class);
        intent.putExtra("id", String.valueOf(position + 1));
        intent.putExtra("text", ((SerializableBean) simulator.items.get(position)).text);
        intent.putExtra("image", ((SerializableBean) simulator.items.get(position)).image);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        simulator.startActivity(intent);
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
        DatabaseHelper.initDatabase();
        toolbarTitle.setText(getResources().getString(R.string.simulator));
        recyclerView = findViewById(R.id.recyclerview);
        adContainer = findViewById(R.id.ad_view_container);
        // The same list is handed to the adapter below, so positions reported by the adapter index
        // straight into items in openDetail.
        items = dbHelper.getSimulatorItems(1);
        // Mirror the grid horizontally
        recyclerView.setRotationY(180);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new SimulatorAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.listener = new SimulatorHolder(this);
        adManager = new AdManager(this);
        AdManager.showBanner(this, adContainer);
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
        // The banner container is visible only while UiUtils reports a network connection; onStart
        // repeats the check, so the banner follows connectivity each time the screen comes back.
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }
}
