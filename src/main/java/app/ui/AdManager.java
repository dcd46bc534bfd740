/*
 * Starts the mobile ads SDK and shows banner and interstitial ads. The constructor drives
 * initialization through the shared MobileAdsSettingManager singleton: under its state lock a
 * caller either queues a listener behind an initialization already running, returns if it already
 * finished, or marks it started and goes on to set up the settings client and run initialization
 * on a chosen thread. showBanner computes an adaptive banner size from the screen and loads an ad
 * into the given container. loadInterstitial stores a loaded ad in the static mInterstitialAd,
 * which show consumes. Once it is dismissed or fails to show, show clears it and loads the next
 * one, so a load must finish before show displays anything.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adconfig.ConfigRegistry;
import adengine.AdExecutors;
import adengine.AdapterCreator;
import adengine.FeatureSwitches;
import adengine.Flags;
import adengine.InitializationListener;
import adengine.InitializationTask;
import adengine.MobileAdsSettingManager;
import callback.OnCompleteListener;

public final class AdManager {

    // Interstitial Ads
    public static InterstitialAd mInterstitialAd;

    /**
     * The activity is used as the context for client creation, flags and initialization.
     */
    public AdManager (@NonNull Activity activity) {

        // Initialize the Mobile Ads SDK.
        EmptyCallback listener = new EmptyCallback();
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // The state lock makes checking and setting initializing one atomic step, so only one
        // caller goes on to set up the client.
        synchronized (settingManager.stateLock) {
            // Initialization is already in progress, so this caller only queues its listener to be
            // told when it completes.
            if (settingManager.initializing) {
                settingManager.listeners.add(listener);
                return;
            }
            // Already initialized: the status is fetched but not used, and no listener is added.
            if (settingManager.initialized) {
                settingManager.getInitializationStatus();
                return;
            }
            // Set before leaving the lock so any concurrent constructor takes the branch above
            // instead of starting a second setup.
            settingManager.initializing = true;
            settingManager.listeners.add(listener);
        }
        if (activity == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // The client lock serializes setup of the shared settingsClient.
        synchronized (settingManager.clientLock) {
            try {
                // A RemoteException here is only logged; execution still continues to Flags.init
                // and the thread choice below.
                settingManager.createSettingsClient(activity);
                settingManager.settingsClient.setInitializationListener(
                        new InitializationListener(settingManager));
                settingManager.settingsClient.setAdapterCreator(new AdapterCreator());
            } catch (RemoteException e) {
                Log.w("Ads", "MobileAdsSettingManager initialization failed", e);
            }
            Flags.init(activity);
            // Picks the first matching path: the background executor when its switch and the
            // config flag are both true, otherwise the secondary executor when that switch and the
            // same config flag are true, otherwise completeInitialization runs synchronously on
            // the calling thread.
            if ((Boolean) FeatureSwitches.INIT_ON_BG_THREAD.get()
                    && (Boolean) ConfigRegistry.INSTANCE.flags.get(Flags.INIT_ON_BG_THREAD)) {
                Log.d("Ads", "Initializing on bg thread");
                AdExecutors.BACKGROUND.execute(new InitializationTask(settingManager, activity));
            } else if ((Boolean) FeatureSwitches.INIT_ON_SECONDARY_EXECUTOR.get()
                    && (Boolean) ConfigRegistry.INSTANCE.flags.get(Flags.INIT_ON_BG_THREAD)) {
                AdExecutors.SECONDARY.execute(new InitializationTask(settingManager, activity));
            } else {
                Log.d("Ads", "Initializing on calling thread");
                settingManager.completeInitialization(activity);
            }
        }
    }

    /** Create and load a banner ad into the parent. */
    public static void showBanner(@NonNull Activity activity, @NonNull FrameLayout mAdContainer) {

        BaseAdView mAdView = new AdView(activity);

        // Get the device's screen density.
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Screen metrics from the default display give the pixel width and density used for the
        // width in dp.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;

        AdSize mAdSize = AdSize.BANNER;

        // Width of AdView is the same as DisplayMetrics
        int adaptiveWidth = (int) (outMetrics.widthPixels / density);

        // Falls back to the activity itself when no application context is available.
        Context applicationContext = activity.getApplicationContext();
        Context context = applicationContext != null ? applicationContext : activity;

        // -1 marks the height as unknown; it stays -1 if resources, display metrics or
        // configuration are null, which yields AdSize.INVALID below.
        int heightDp = -1;
        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null && resources.getConfiguration() != null) {
                heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        }

        if (heightDp == -1) {
            mAdSize = AdSize.INVALID;

        } else {
            // The cap is 15% of the screen height in dp, never above 90; for example a height of
            // 800 dp gives round(120) = 120, capped to 90.
            int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
            int adaptiveWidthAdSize;
            // Height follows the width band. At 411 dp the last branch gives round(50 * 411 / 320)
            // = 64, which stays 64 after clamping. At 600 dp it gives round(60 * 600 / 468) = 77,
            // and at 700 dp round(90 * 700 / 728) = 87.
            if (adaptiveWidth > 655) {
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
            // The width is the full screen width in dp, truncated from widthPixels / density.
            mAdSize = new AdSize(adaptiveWidth, adaptiveWidthAdSize);
        }
        // The adaptive flag is set on either result, including AdSize.INVALID.
        mAdSize.adaptive = true;

        // Set the ad size.
        mAdView.setAdSize(mAdSize);

        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // The view joins the container before the request is made, so the ad renders in place once
        // it loads.
        mAdContainer.addView(mAdView);

        AdRequest.Builder mAdRequest = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(mAdRequest));
    }

    // Load an interstitial ad.
    public static void loadInterstitial(@NonNull Activity activity) {
        // Loading is asynchronous; mInterstitialAd is set only from the callback and is nulled on
        // failure, so show falls through to the callback until a load succeeds.
        AdRequest.Builder mAdRequest = new AdRequest.Builder();
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest(mAdRequest),
                new InterstitialAdLoadCallback() {

                    @Override
                    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }
                }
        );
    }

    /**
     * Both outcomes of a shown ad clear the used ad, start loading the next one, and then notify
     * the caller, so callback runs exactly once per shown ad.
     */
    public final void show(@NonNull Activity activity, @NonNull OnCompleteListener callback) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    mInterstitialAd = null;
                    loadInterstitial(activity);
                    callback.onComplete();
                }

                @Override
                public final void onAdFailedToShowFullScreenContent() {
                    mInterstitialAd = null;
                    loadInterstitial(activity);
                    callback.onComplete();
                }
            });

        } else {
            // With no ad ready (never loaded, failed, or already used), the caller continues
            // immediately.
            callback.onComplete();
        }
    }
}
