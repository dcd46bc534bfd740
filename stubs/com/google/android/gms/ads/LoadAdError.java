package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's load error (ad service, not rebuilt).
 */
public final class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
