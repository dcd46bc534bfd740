package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's initialization-complete listener (ad service, not rebuilt).
 */
public interface OnInitializationCompleteListener {
    /**
     * The SDK's method takes an InitializationStatus; this stub passes none.
     */
    void onInitializationComplete();
}
