/*
 * Builds the settings screen: a theme row, feedback, share, rate, policy and about rows, three
 * social buttons, the app version and a GDPR consent card. onCreate finds each view and attaches a
 * listener object that receives the activity. It then asks ConsentManager to check consent and
 * fills the consent card from two flags in a shared preferences file. The back key and the
 * toolbar's home arrow both go through returnToMain, which brings the main activity forward and
 * closes this one.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;
import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.AboutDialogClickListener;
import app.ui.listeners.ConsentStatusClickListener;
import app.ui.listeners.FacebookClickListener;
import app.ui.listeners.FeedbackDialogClickListener;
import app.ui.listeners.InstagramClickListener;
import app.ui.listeners.NoOpCallback;
import app.ui.listeners.PrivacyPolicyClickListener;
import app.ui.listeners.ShareAppClickListener;
import app.ui.listeners.StoreLinkClickListener;
import app.ui.listeners.ThemePickerClickListener;
import app.ui.listeners.YoutubeClickListener;

import app.ui.PrefsApplication;
import app.ui.UiUtils;

import consent.ConsentManager;

// settings page
public class ActivitySettings extends AppCompatActivity {

    public TextView gdprMessageText, versionText, themeText;
    public ImageView gdprConfigButton, facebookButton, instagramButton, youtubeButton;
    public CardView gdprCard;
    public LinearLayout rateLayout, mailLayout, shareLayout, policyLayout, aboutLayout, themeLayout;
    public String[] themeNames;
    /**
     * Wraps the app's preferences; its prefs field supplies the stored theme index read below.
     */
    public PrefsApplication preferenceHelper;

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // GDPR variables
    public ConsentManager consentForm = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        preferenceHelper = new PrefsApplication(this);

        if (Build.VERSION.SDK_INT <= 22)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(getResources().getString(R.string.settings));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        UiUtils.applyLightSystemUi(this);

        themeNames = getResources().getStringArray(R.array.themes);
        themeLayout = findViewById(R.id.lyt_theme);
        themeText = findViewById(R.id.tv_theme);
        // The stored DarkTheme int, default 0, indexes the themes array, so it must stay below
        // that array's length or this throws ArrayIndexOutOfBoundsException. For example, a stored
        // 1 shows the second theme name.
        themeText.setText(themeNames[preferenceHelper.prefs.getInt("DarkTheme", 0)]);
        // isRestricted is true for a restricted context; the typeface is then null and the default
        // font is used.
        themeText.setTypeface(isRestricted() ? null
                : ResourcesCompat.getFont(this, R.font.notokufi));

        gdprCard = findViewById(R.id.gdpr);
        gdprConfigButton = findViewById(R.id.gdprConfig);

        facebookButton = findViewById(R.id.facebook);
        instagramButton = findViewById(R.id.instagram);
        youtubeButton = findViewById(R.id.youtube);

        versionText = findViewById(R.id.txt_version);
        gdprMessageText = findViewById(R.id.txt_msg_gdpr);

        mailLayout = findViewById(R.id.lyt_mail);
        shareLayout = findViewById(R.id.lyt_share);
        rateLayout = findViewById(R.id.lyt_rate);
        policyLayout = findViewById(R.id.lyt_policy);
        aboutLayout = findViewById(R.id.lyt_about);

        themeLayout.setOnClickListener(new ThemePickerClickListener(this));
        versionText.setText(UiUtils.getVersionName(this));
        mailLayout.setOnClickListener(new FeedbackDialogClickListener(this));
        shareLayout.setOnClickListener(new ShareAppClickListener(this));
        rateLayout.setOnClickListener(new StoreLinkClickListener(this));
        policyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        aboutLayout.setOnClickListener(new AboutDialogClickListener(this));

        facebookButton.setOnClickListener(new FacebookClickListener(this));
        instagramButton.setOnClickListener(new InstagramClickListener(this));
        youtubeButton.setOnClickListener(new YoutubeClickListener(this));

        // GDPR Consent Sdk

        String privacyPolicyURL = getResources().getString(R.string.PrivacyPolicyURL);
        String publisherID = getResources().getString(R.string.PublisherID);
        consentForm = new ConsentManager(ActivitySettings.this, publisherID, privacyPolicyURL);
        consentForm.logTag = "CUSTOM_TAG";
        consentForm.testDeviceId = "your device id from logcat";
        // The card below is filled from values already stored in preferences, not from the result
        // of this call.
        consentForm.checkConsent(new NoOpCallback());

        // Check Consent Info
        SharedPreferences preferences = getApplication().
                getSharedPreferences("com.ayoubfletcher.consentsdk", MODE_PRIVATE);
        // user_status defaults to false, so with nothing stored the card is hidden.
        boolean userStatus = preferences.getBoolean("user_status", false);

        if (userStatus) {
            String whichAds;
            SharedPreferences sharedPreferences = getApplication().
                    getSharedPreferences("com.ayoubfletcher.consentsdk", MODE_PRIVATE);
            // ads_preference defaults to true, so a user with a stored status but no stored choice
            // sees Personalize.
            boolean adsPreference = sharedPreferences.getBoolean("ads_preference", true);

            if (adsPreference) {
                whichAds = "Personalize";
            } else {
                whichAds = "Non-Personalize";
            }
            // The config button gets a listener only in this branch; when the card is hidden it
            // has none.
            gdprConfigButton.setOnClickListener(new ConsentStatusClickListener(this));
            gdprMessageText.setText(whichAds);

        } else {
            gdprMessageText.setText(getString(R.string.gdpr_msg));
            gdprCard.setVisibility(View.GONE);
        }
    }
    /**
     * These lifecycle overrides only call the superclass; because they are final, a subclass
     * cannot change them.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final void onStop() {
        super.onStop();
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    // back arrow button click
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            returnToMain();
        }
        // For the home arrow, navigation happens before super runs, and the superclass result is
        // returned for every item.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called; returnToMain handles the navigation and finishes this
        // screen.
        returnToMain();
    }
    // return to main activity
    public final void returnToMain() {
        Intent intent = new Intent(getApplicationContext(), ActivityMain.class);
        // CLEAR_TOP finishes any activities above an existing ActivityMain in the task so that it
        // comes to the top; finish then removes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
