package com.google.android.gms.ads.query;

/**
 * Stand-in for the Mobile Ads SDK's query-info callback (ad service, not rebuilt).
 */
public abstract class QueryInfoGenerationCallback {
    /**
     * The SDK's callback also has onSuccess.
     */
    public abstract void onFailure(String error);
}
