/*
 * Displays one piece of HTML text under a toolbar title, both taken from the launching intent,
 * with a banner ad below it. onCreate reads the extras Toolbar and Text, whose keys are
 * case-sensitive and must match the caller's exactly. The text is parsed with HtmlUtils.fromHtml
 * on API 24 and up and with the framework's Html.fromHtml on older versions. onStart and onResume
 * show the ad container only while a network connection is reported.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.details;

import app.ui.AdManager;
import app.ui.HtmlUtils;
import app.ui.UiUtils;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class DetailModawana extends AppCompatActivity {
    public TextView toolbarTitle;
    public TextView contentText;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.detail_modawana);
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
        adContainer = findViewById(R.id.ad_view_container);
        contentText = findViewById(R.id.text);
        toolbarTitle.setText(getIntent().getExtras().getString("Toolbar"));
        String text = getIntent().getExtras().getString("Text");
        Spanned spanned = (Build.VERSION.SDK_INT >= 24)
                ? HtmlUtils.fromHtml(text)
                : Html.fromHtml(text);
        contentText.setText(spanned);
        // The AdManager is constructed before the static showBanner call, but the instance itself
        // is not stored.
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
        // The banner container is shown only while UiUtils reports a network connection, and the
        // same check runs again in onStart.
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }
}
