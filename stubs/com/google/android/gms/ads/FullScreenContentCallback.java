package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's full-screen content callback (ad service, not rebuilt).
 */
public abstract class FullScreenContentCallback {
    /**
     * The SDK's callback is a concrete class whose failure method takes an AdError.
     */
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent();
}
