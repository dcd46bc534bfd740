/*
 * Shows one simulator entry sent by ActivitySimulator.openDetail: a status line built from the id
 * extra, the entry text, and an image loaded from the app assets. onCreate reads the three extras
 * id, text and image, so a caller must supply them under exactly those keys. A banner ad sits
 * below the content; onStart and onResume show its container only while a network connection is
 * reported.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.details;

import app.ui.AdManager;
import app.ui.UiUtils;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class DetailSimulatore extends AppCompatActivity {
    public TextView toolbarTitle;
    public TextView idText;
    public TextView textView;
    public ImageView imageView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.detail_simulatore);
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
        toolbarTitle.setText(getResources().getString(R.string.simulator));
        adContainer = findViewById(R.id.ad_view_container);
        idText = findViewById(R.id.id);
        textView = findViewById(R.id.text);
        imageView = findViewById(R.id.image);
        // The status string, a space and the id are joined; the id already arrives one-based, so
        // the first list entry shows the status string followed by " 1".
        idText.setText(getResources().getString(R.string.status) + " " + getIntent().getExtras().getString("id"));
        textView.setText(getIntent().getExtras().getString("text"));
        Glide.with(imageView)
               .load("file:///android_asset/image/" + getIntent().getExtras().getString("image"))
               .into(imageView);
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
