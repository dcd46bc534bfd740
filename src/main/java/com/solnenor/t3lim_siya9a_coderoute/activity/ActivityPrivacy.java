/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView, under a toolbar with
 * a back arrow. onCreate builds the toolbar and loads the page. The back arrow and the back key
 * both close the screen, and onDestroy releases the WebView.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.UiUtils;

// policy page
public class ActivityPrivacy extends AppCompatActivity {

    public WebView policyWebView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    @SuppressWarnings("deprecation")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        if (Build.VERSION.SDK_INT <= 22)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.policy));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        UiUtils.applyLightSystemUi(this);

        policyWebView = (WebView)findViewById(R.id.webView);
        // Scripts in the loaded page run only because of this setting.
        policyWebView.getSettings().setJavaScriptEnabled(true);
        policyWebView.loadUrl("file:///android_asset/privacy/index.html");
        policyWebView.setHorizontalScrollBarEnabled(false);

    }

    // back arrow button click
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // True for any item, which marks every selection as handled.
        return true;
    }
    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The null check covers an onCreate that stopped before the WebView was found; destroy
        // frees its resources before the activity goes away.
        if (policyWebView != null)
            policyWebView.destroy();
        super.onDestroy();
    }
}
