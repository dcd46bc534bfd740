package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad (ad service, not rebuilt). No ad is ever
 * served: every load reports failure, so no instance is ever handed out.
 */
public abstract class InterstitialAd {
    /** Loads an interstitial: reports at once that no ad could be had. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        // This calls back before load returns, while the SDK reports its load result later.
        callback.onAdFailedToLoad(new LoadAdError(3, "No ad service in this build"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
