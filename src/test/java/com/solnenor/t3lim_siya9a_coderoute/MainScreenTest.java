/*
 * Robolectric tests that drive the main screen's click listeners against an ActivityMain that is
 * built but never created, and check which screen each one starts and what the rating listeners
 * store in the "RateThisApp" preferences. setUp makes a fresh activity and resets the static
 * rating and ad state before every test. The helper next takes the oldest started intent that no
 * check has read yet and checks its target class. The menu test gives the adapter a hand-made
 * record list and a MainSignsHandler, then clicks bound rows the way a user would.
 */
package com.solnenor.t3lim_siya9a_coderoute;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.t3lim_siya9a_coderoute.activity.*;
import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityLevel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.TaggedRecord;
import app.ui.AdManager;
import app.ui.ClickCounter;
import app.ui.PrefsApplication;
import app.ui.main.MainSignsHandler;
import listeners.*;
import rating.*;
import ui.MainSignsAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Built with get() only, so onCreate never runs and each test sets by hand the fields its
     * listeners need (signs, adManager, prefsHolder).
     */
    ActivityMain a;
    /**
     * Preferences the rating listeners write to; tests read the opt-out flag, launch count and
     * ask-later date back from here.
     */
    SharedPreferences rta;

    @Before
    public void setUp() {
        // Skipping create keeps the database and launch checks out of these tests;
        // packageCheckRefuses builds its own controller when it needs onCreate.
        a = Robolectric.buildActivity(ActivityMain.class).get();
        rta = a.getSharedPreferences("RateThisApp", 0);
        // Static fields keep their values from one test to the next, so the opt-out flag and the
        // interstitial are reset here before each test.
        RatePrompt.optOut = false;
        AdManager.mInterstitialAd = null;
    }

    /**
     * Throws NullPointerException when nothing was started, and fails the assertion when a
     * different activity was started.
     */
    Intent next(Class<?> cls) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    // The launcher intent under this build's package stops in onCreate, before the database, once the
    // stored theme is applied.
    @Test
    public void packageCheckRefuses() {
        Context c = RuntimeEnvironment.getApplication();
        // The stored theme 1 is expected to come out as MODE_NIGHT_YES below, which shows the
        // theme is applied before the point where onCreate stops.
        c.getSharedPreferences("SharedPref", 0).edit().putInt("DarkTheme", 1).commit();
        ActivityController<ActivityMain> ctl = Robolectric.buildActivity(ActivityMain.class,
                c.getPackageManager().getLaunchIntentForPackage(c.getPackageName()));
        // create is expected to throw; dbHelper still being null afterwards shows it stopped
        // before the database was opened.
        assertThrows(NullPointerException.class, ctl::create);
        assertNull(ctl.get().dbHelper);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is process-wide static state, so it is put back here or later
        // tests would start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    // Rows 1, 2 and others open series, simulator, signs (id - 1, title); also on the sixth click via the ad.
    @Test
    public void menuRowsOpenTheirScreens() {
        ArrayList<TaggedRecord> list = new ArrayList<>();
        // Three records with index 1..3 and labels T1..T3, one for each menu position the handler
        // treats differently.
        for (int n = 1; n <= 3; n++) {
            TaggedRecord r = new TaggedRecord();
            r.index = n;
            r.label = "T" + n;
            r.image = "main/danger.png";
            list.add(r);
        }
        a.signs = list;
        a.adManager = new AdManager(a);
        MainSignsAdapter adapter = new MainSignsAdapter(list);
        adapter.listener = new MainSignsHandler(a);
        // Pass 0 is an ordinary click; in pass 5 each click is the sixth and goes through the ad
        // path, which must still open the same screen.
        for (int count : new int[] {0, 5}) {
            for (int p = 0; p < 3; p++) {
                // Set again before every click because a click moves the counter (5 becomes 6 in
                // the list tests), so without this only the first click of the pass would be the
                // sixth.
                ClickCounter.count = count;
                // The position is also passed as the view type; a bare FrameLayout is enough of a
                // parent for inflating the row.
                RecyclerView.ViewHolder h = adapter.onCreateViewHolder(new FrameLayout(a), p);
                adapter.onBindViewHolder(h, p);
                ((MainSignsAdapter.MainSignsHolder) h).parentLayout.performClick();
                if (p == 0) next(ActivityLevel.class);
                if (p == 1) next(ActivitySimulator.class);
            }
            // Position 2 holds record 3, so the signs screen gets id 3 - 1 = 2 and the title T3,
            // as the next two assertions check.
            Intent i = next(ActivitySigns.class);
            assertEquals(2, i.getIntExtra("id", -1));
            assertEquals("T3", i.getStringExtra("title"));
        }
    }

    // Modawana, infraction and Q&A shortcuts open their lists.
    @Test
    public void shortcutsOpenTheirScreens() {
        // Each listener gets a null view, so the test relies on them reading only the activity
        // they were built with.
        new ModawanaClickListener(a).onClick(null);
        next(ActivityModawana.class);
        new InfractionClickListener(a).onClick(null);
        next(ActivityInfraction.class);
        new QandaClickListener(a).onClick(null);
        next(ActivityQandA.class);
    }

    // Closing the first-run notice stores FirstDialog_v2 and dismisses it.
    @Test
    public void firstRunCloseStoresFlag() {
        // Set by hand because onCreate, which would normally create it, never ran.
        a.prefsHolder = new PrefsApplication(a);
        Dialog d = new Dialog(a);
        // The dialog is shown first so that isShowing being false afterwards proves the listener
        // dismissed it.
        d.show();
        new FirstDialogCloseListener(a, d).onClick(null);
        assertTrue(a.prefsHolder.prefs.getBoolean("FirstDialog_v2", false));
        assertFalse(d.isShowing());
    }

    // Rate opts out and opens this package's store page, the web page with no store app; decline only opts out.
    @Test
    public void rateAndDeclineOptOut() {
        // A made-up browser that handles http VIEW intents, used only in the second pass.
        ComponentName web = new ComponentName("web", "web.Browser");
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        f.addDataScheme("http");
        for (String store : new String[] {"market://", "http://play.google.com/store/apps/"}) {
            if (store.startsWith("http")) { // no store app: only a browser, and the activity check on
                shadowOf(a.getPackageManager()).addActivityIfNotPresent(web);
                shadowOf(a.getPackageManager()).addIntentFilterForActivity(web, f);
                shadowOf(a.getApplication()).checkActivities(true);
            }
            new RateClickListener(a).onClick(null, DialogInterface.BUTTON_POSITIVE);
            // Both the stored flag and the static RatePrompt.optOut must be set.
            assertTrue(rta.getBoolean("rta_opt_out", false) && RatePrompt.optOut);
            assertEquals(store + "details?id=" + a.getPackageName(),
                    shadowOf(a).getNextStartedActivity().getDataString());
            // Both flags are cleared so the second pass (and the decline check) starts from a user
            // who has not opted out.
            rta.edit().clear().commit();
            RatePrompt.optOut = false;
        }
        // Activity checks are still on from the second pass, but decline is expected to start
        // nothing at all.
        new DeclineClickListener(a).onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(rta.getBoolean("rta_opt_out", false) && RatePrompt.optOut);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // Later and cancel restart the launch count and store the ask-later date; dismiss forgets the dialog.
    @Test
    public void laterCancelDismiss() {
        // k = 0 runs the Later button, k = 1 the cancel path; both must have the same effect.
        for (int k = 0; k < 2; k++) {
            // Launch count 9 and date 0 are planted so the reset to 0 and the newer date are both
            // visible.
            rta.edit().putInt("rta_launch_times", 9).putLong("rta_ask_later_date", 0).commit();
            // Taken before the click, so the stored ask-later date must be at or after it.
            long t = System.currentTimeMillis();
            if (k == 0) new LaterClickListener(a).onClick(null, DialogInterface.BUTTON_NEUTRAL);
            else new RateCancelListener(a).onCancel(null);
            assertEquals(0, rta.getInt("rta_launch_times", -1));
            assertTrue(rta.getLong("rta_ask_later_date", 0) >= t);
            assertFalse(rta.getBoolean("rta_opt_out", false));
        }
        // Any non-null reference works; dismissing must null the static field, not just clear the
        // reference.
        RatePrompt.dialogRef = new WeakReference<>(new Dialog(a));
        new RateDismissListener().onDismiss(null);
        assertNull(RatePrompt.dialogRef);
    }
}
