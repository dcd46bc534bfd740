package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.activity.result.c_2;
import androidx.annotation.NonNull;

import callback.OnCompleteListener;

import e3.f_2;
import e3.j_2;
import e3.k_2;

import l3.r_2;
import l3.s2_2;
import l3.t2_2;
import l3.u2_2;
import l3.v2_2;

import n4.ju;
import n4.n30;
import n4.ok;
import n4.q30;
import n4.u30;
import n4.uo1;
import n4.xl;

public final class AdManager {

    // Interstitial Ads
    public static o3.a_2 mInterstitialAd;

    /**
     * Registers the callback and starts the Mobile Ads SDK once; later calls only add the callback
     * or return early.
     */
    public AdManager (@NonNull Activity activity) {

        // Initialize the Mobile Ads SDK.
        EmptyCallback listener = new EmptyCallback();
        v2_2 settingManager = v2_2.c();
        synchronized (settingManager.a) {
            // Initialization already running: queue the listener and skip starting again.
            if (settingManager.c) {
                settingManager.b.add(listener);
                return;
            }
            // Already finished: return without queueing the listener.
            if (settingManager.d) {
                settingManager.b();
                return;
            }
            settingManager.c = true;
            settingManager.b.add(listener);
        }
        // Checked only after the started flag is set, so a null activity leaves the manager marked
        // as started.
        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (settingManager.e) {
            try {
                settingManager.a(activity);
                settingManager.f.x0(new u2_2(settingManager));
                settingManager.f.X0(new ju());
            } catch (RemoteException e) {
                u30.h("MobileAdsSettingManager initialization failed", e);
            }
            ok.a(activity);
            // The flags pick a background executor, a second executor, or the calling thread; the
            // last is the fallback.
            if ((Boolean) xl.a.d() && (Boolean) r_2.d.c.a(ok.N8)) {
                u30.b("Initializing on bg thread");
                n30.a.execute(new s2_2(settingManager, activity));
            } else if ((Boolean) xl.b.d() && (Boolean) r_2.d.c.a(ok.N8)) {
                n30.b.execute(new t2_2(settingManager, activity));
            } else {
                u30.b("Initializing on calling thread");
                settingManager.e(activity);
            }
        }
    }

    /** Create and load a banner ad into the parent. */
    public static void showBanner(@NonNull Activity activity, @NonNull FrameLayout mAdContainer) {

        // Builds an adaptive banner whose width matches the screen in dp and whose height scales
        // with it.
        j_2 mAdView = new e3.h_2(activity);

        // Get the device's screen density.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        f_2 mAdSize = f_2.i;

        // Width of AdView is the same as DisplayMetrics
        int adaptiveWidth = (int) (outMetrics.widthPixels / density);

        Context applicationContext = activity.getApplicationContext();
        // Prefers the application context when one is available.
        Context context = applicationContext != null ? applicationContext : activity;

        uo1 clientUtil = q30.b;
        // Stays -1 when resources or metrics are missing, which selects the fallback size below.
        int heightDp = -1;
        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null && resources.getConfiguration() != null) {
                heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        }

        if (heightDp == -1) {
            mAdSize = f_2.k;

        } else {
            // Height is capped at 15% of the screen height and never above 90 dp, e.g. a 700 dp
            // screen gives min(90, 105) = 90.
            int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
            int adaptiveWidthAdSize;
            if (adaptiveWidth > 655) {
                // Scales the 728x90 ratio, e.g. 800 dp width gives round(90 * 800 / 728) = 99
                // before clamping.
                adaptiveWidthAdSize = Math.round(90.0f * (adaptiveWidth / 728.0f));

            } else if (adaptiveWidth > 632) {
                adaptiveWidthAdSize = 81;

            } else if (adaptiveWidth > 526) {
                adaptiveWidthAdSize = Math.round(60.0f * (adaptiveWidth / 468.0f));

            } else if (adaptiveWidth > 432) {
                adaptiveWidthAdSize = 68;

            } else {
                // small screen devices
                adaptiveWidthAdSize = Math.round(50.0f * (adaptiveWidth / 320.0f));
            }

            // Clamp the adaptive ad height between 50 and the maximum height
            adaptiveWidthAdSize = Math.max(Math.min(adaptiveWidthAdSize, maxHeight), 50);
            mAdSize = new f_2(adaptiveWidth, adaptiveWidthAdSize);
        }
        mAdSize.d = true;

        // Set the ad size.
        mAdView.setAdSize(mAdSize);

        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        mAdContainer.addView(mAdView);

        e3.e_2.a_2 mAdRequest = new e3.e_2.a_2();
        mAdView.a(new e3.e_2(mAdRequest));
    }

    // Load an interstitial ad.
    public static void loadInterstitial(@NonNull Activity activity) {
        e3.e_2.a_2 mAdRequest = new e3.e_2.a_2();
        o3.a_2.b(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new e3.e_2(mAdRequest),
                new o3.b_2() {

                    @Override
                    public final void h(@NonNull k_2 error) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public final void k(@NonNull Object interstitialAd) {
                        mInterstitialAd = (o3.a_2) interstitialAd;
                    }
                }
        );
    }

    /**
     * Invokes the callback exactly once: right away when no ad is ready, otherwise when the ad's
     * callback fires.
     */
    public final void show(@NonNull Activity activity, @NonNull OnCompleteListener callback) {
        if (mInterstitialAd != null) {
            mInterstitialAd.e(activity);
            // Both outcomes drop the used ad, start loading the next one and then continue.
            mInterstitialAd.c(new c_2() {
                @Override
                public final void a() {
                    mInterstitialAd = null;
                    loadInterstitial(activity);
                    callback.onComplete();
                }

                @Override
                public final void b() {
                    mInterstitialAd = null;
                    loadInterstitial(activity);
                    callback.onComplete();
                }
            });

        } else {
            callback.onComplete();
        }
    }
}
