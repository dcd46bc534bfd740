/*
 * Shows the signs of one category as swipeable pages in a ViewPager. The calling intent must carry
 * a title, shown in the toolbar, and an int id, which DatabaseHelper.getSigns uses to fetch the
 * list handed to SignsAdapter. A SignsPageChangeListener receives the activity. The banner and
 * interstitial ads are started once, and onStart and onResume show or hide the banner container by
 * network state.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnenor.t3lim_siya9a_coderoute.R;

import database.DatabaseHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.listeners.SignsPageChangeListener;

import ui.SignsAdapter;

import app.ui.AdManager;
import app.ui.UiUtils;

// signs page
public class ActivitySigns extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    public TextView toolbarTitle;
    public DatabaseHelper databaseHelper;
    public ViewPager pager;

    public FrameLayout adContainer;
    public AdManager adManager;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signs);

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

        // getExtras returns null when the intent has no extras, which makes this line throw;
        // getString returns null if title is missing.
        toolbarTitle.setText(getIntent().getExtras().getString("title"));

        pager = findViewById(R.id.viewPager);
        adContainer = findViewById(R.id.ad_view_container);

        // getInt returns 0 when the id extra is absent, so that value is what gets queried.
        ArrayList items = databaseHelper.getSigns(getIntent().getExtras().getInt("id"));

        PagerAdapter adapter = new SignsAdapter(items);
        pager.setAdapter(adapter);

        // Keeps three pages on each side of the current one alive instead of the default one, so
        // nearby pages are not rebuilt on a swipe.
        pager.setOffscreenPageLimit(3);

        pager.addOnPageChangeListener(new SignsPageChangeListener(this));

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
        // True for every item, so any selection counts as handled; only the home arrow finishes.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStart makes the same check; repeating it here covers a return from a paused state,
        // where onStart is not called.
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
