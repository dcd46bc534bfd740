package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad request (ad service, not rebuilt): carries nothing.
 */
public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    /** Stand-in for the ad request builder. */
    public static final class Builder {
    }
}
