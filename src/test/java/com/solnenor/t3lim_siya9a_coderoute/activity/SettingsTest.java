/*
 * Robolectric tests for the settings screen: theme picker, feedback mail, share, rate, social
 * links, privacy page, about dialog, consent card, and going back. start() builds a fully set up
 * activity and also stores it in a, which next, toast, assertMain and clickLinks all read, so
 * start must be called before them. Links are checked twice, once with activity checks off and
 * once with only a made-up browser installed, to cover the app intent and its web fallback.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;
import com.solnenor.t3lim_siya9a_coderoute.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Application context used both to plant preferences before start() and to change the
     * connectivity and package-manager shadows.
     */
    Application app = RuntimeEnvironment.getApplication();
    ActivitySettings a;

    @Before
    public void setUp() {
        // The night mode is static and themePicker changes it, so every test starts again from the
        // system default.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    ActivitySettings start() {
        // Assigning inside the return keeps a pointing at the newest activity; gdpr and backAndUp
        // call start twice.
        return a = Robolectric.buildActivity(ActivitySettings.class, new Intent(app, ActivitySettings.class)).setup().get();
    }

    Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    String toast() {
        // Reads the toast's own R.id.text view rather than a plain message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    void assertMain() {
        Intent i = next();
        assertEquals(ActivityMain.class.getName(), i.getComponent().getClassName());
        // CLEAR_TOP must be set, and the settings activity must finish itself as well.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(a.isFinishing());
    }

    @Test // picker lists 4 themes with stored one checked; choice stored, shown, applied, back to main
    public void themePicker() {
        // Theme 2 is stored so the picker must open with item 2 checked.
        app.getSharedPreferences("SharedPref", 0).edit().putInt("DarkTheme", 2).commit();
        start().findViewById(R.id.lyt_theme).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, list.getCount());
        assertEquals(2, list.getCheckedItemPosition());
        // Picking item 1 must store 1, show its name, switch to night mode and go back to the main
        // screen.
        list.performItemClick(null, 1, 1);
        assertEquals(1, app.getSharedPreferences("SharedPref", 0).getInt("DarkTheme", 0));
        assertEquals(a.themeNames[1], a.themeText.getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertMain();
    }

    @Test // one field empty: toast, dialog stays; both filled: mail chooser, dialog closed
    public void feedbackMail() {
        start().findViewById(R.id.lyt_mail).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.mail_sub)).setText("Sub");
        d.findViewById(R.id.bt_submit).performClick();
        assertEquals(a.getString(R.string.isEmpty), toast());
        assertTrue(d.isShowing());
        assertNull(next());
        ((EditText) d.findViewById(R.id.mail_msg)).setText("Msg");
        d.findViewById(R.id.bt_submit).performClick();
        // The started intent is a chooser; the mail intent is inside it under EXTRA_INTENT.
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"contact@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Sub", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // (?s) lets . match line breaks: the body is the message, a blank line, a line of
        // underscores, then a line with app version details.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).matches("(?s)Msg\n\n_+\n .*App Version: .*"));
        assertFalse(d.isShowing());
    }

    @Test // share sends the text with this package's store link
    public void share() {
        start().findViewById(R.id.lyt_share).performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.getString(R.string.app_name), i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).startsWith(a.getString(R.string.ShareAppTxt)));
        // The shared text ends with a blank line and the http store link for this package.
        assertTrue(i.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nhttp://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test // offline: share and rate show "noCnx" and open nothing
    public void offline() {
        // No active network counts as offline for both rows.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        for (int id : new int[]{R.id.lyt_share, R.id.lyt_rate}) {
            a.findViewById(id).performClick();
            assertEquals(a.getString(R.string.noCnx), toast());
            assertNull(next());
        }
    }

    List<String> clickLinks() {
        List<String> l = new ArrayList<>();
        // The order here must match the order of the expected lists in links.
        for (View v : new View[]{a.rateLayout, a.facebookButton, a.instagramButton, a.youtubeButton}) {
            v.performClick();
            Intent i = next();
            // Each entry is action, target package (null when the intent names none) and data URI.
            l.add(i.getAction() + " " + i.getPackage() + " " + i.getData());
        }
        return l;
    }

    @Test // store and social links open the app first, the web page when no app handles them
    public void links() throws Exception {
        start();
        String v = Intent.ACTION_VIEW, p = app.getPackageName();
        // With checks off nothing is resolved, so the app forms are recorded: the market link, the
        // fb scheme, and the two web URLs tied to their apps' packages.
        assertEquals(Arrays.asList(v + " null market://details?id=" + p, v + " null fb://page/example",
                v + " com.instagram.android https://www.instagram.com/example",
                v + " com.google.android.youtube https://www.youtube.com/channel/example"), clickLinks());
        ComponentName web = new ComponentName("web", "web.Browser");
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("http");
        f.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(web);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(web, f);
        // Now only the browser resolves anything, so each link must fall back to a plain web URL
        // with no package.
        shadowOf(app).checkActivities(true);
        assertEquals(Arrays.asList(v + " null http://play.google.com/store/apps/details?id=" + p,
                v + " null http://www.facebook.com/example", v + " null https://www.instagram.com/example",
                v + " null https://www.youtube.com/channel/example"), clickLinks());
    }

    @Test // policy row opens ActivityPrivacy, which loads the bundled page
    public void privacy() throws Exception {
        start().findViewById(R.id.lyt_policy).performClick();
        Intent i = next();
        assertEquals(ActivityPrivacy.class.getName(), i.getComponent().getClassName());
        ActivityPrivacy p = Robolectric.buildActivity(ActivityPrivacy.class, i).setup().get();
        assertEquals("file:///android_asset/privacy/index.html", shadowOf(p.policyWebView).getLastLoadedUrl());
        // read() returns -1 for an empty file, so a positive first byte shows the bundled page is
        // present and not empty.
        assertTrue(app.getAssets().open("privacy/index.html").read() > 0);
    }

    @Test // about dialog shows the version; rate opens the store page, close dismisses
    public void about() {
        start().findViewById(R.id.lyt_about).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The version line is the version string, a space, then 3.0.2.
        assertEquals(a.getString(R.string.version) + " 3.0.2", ((TextView) d.findViewById(R.id.tv_version)).getText().toString());
        d.findViewById(R.id.bt_rate).performClick();
        // Activity checks are off in this test, so the market form is the one recorded.
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        d.findViewById(R.id.bt_close).performClick();
        assertFalse(d.isShowing());
    }

    @Test // consent card hidden without stored consent; shown with it, button shows the status
    public void gdpr() {
        assertEquals(View.GONE, start().gdprCard.getVisibility());
        // Consent is stored under user_status, then a fresh activity is started so it reads the
        // new value.
        app.getSharedPreferences("com.ayoubfletcher.consentsdk", 0).edit().putBoolean("user_status", true).commit();
        assertEquals(View.VISIBLE, start().gdprCard.getVisibility());
        assertEquals("Personalize", a.gdprMessageText.getText().toString());
        // Pressing the button changes the message from Personalize to Personalized.
        a.gdprConfigButton.performClick();
        assertEquals("Personalized", a.gdprMessageText.getText().toString());
    }

    @Test // back and up both return to the main screen
    public void backAndUp() {
        // Both paths must start the main screen with CLEAR_TOP and finish the settings activity.
        start().onBackPressed();
        assertMain();
        shadowOf(start()).clickMenuItem(android.R.id.home);
        assertMain();
    }
}
