/*
 * Builds a fixed question-and-answer list from two string-array resources and shows it in a
 * one-column RecyclerView through QandaAdapter. Titles and bodies are paired by index into
 * FlaggedPair objects, with the title in host and the body in path. Unlike the database-backed
 * lists, it reads no table and loads only a banner ad. onStart and onResume show or hide the
 * banner's container by network state.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import android.content.Context;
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

import database.DatabaseHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.model.FlaggedPair;

import ui.QandaAdapter;

import app.ui.AdManager;
import app.ui.UiUtils;

// q&a page
public class ActivityQandA extends AppCompatActivity {

    public TextView toolbarTitle;

    public RecyclerView recyclerView;

    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the modawana layout, which supplies the toolbar, recycler view and ad container
        // ids found below.
        setContentView(R.layout.activity_modewana);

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

        toolbarTitle.setText(getResources().getString(R.string.qanda));

        recyclerView = findViewById(R.id.recyclerview);

        adContainer = findViewById(R.id.ad_view_container);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        Context mContext = DatabaseHelper.context;

        ArrayList<FlaggedPair> items = new ArrayList<FlaggedPair>();
        String[] allTitles = getResources().getStringArray(R.array.qanda_title);
        String[] allBodies = getResources().getStringArray(R.array.qanda_body);
        // The loop runs over the titles, so qanda_body must have at least as many entries as
        // qanda_title, or allBodies[i] throws ArrayIndexOutOfBoundsException; extra bodies are
        // ignored. With three titles and three bodies, title 0 pairs with body 0, title 1 with
        // body 1, and so on.
        for (int i = 0; i < allTitles.length; i++) {
            FlaggedPair qandaObj = new FlaggedPair();
            qandaObj.host = allTitles[i];
            qandaObj.path = allBodies[i];
            items.add(qandaObj);
        }
        RecyclerView.Adapter adapter = new QandaAdapter(items);
        recyclerView.setAdapter(adapter);

        // The manager is a local variable, and no interstitial is loaded on this screen; only the
        // banner is shown.
        AdManager adManager = new AdManager(this);
        adManager.showBanner(this, adContainer);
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
        // True for every item, so any selection counts as handled; only the home arrow finishes.
        return true;
    }
    @Override
    public final void onResume() {
        super.onResume();
        // onStart makes the same check; repeating it here covers a return from a paused state,
        // where onStart is skipped.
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
