package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Mobile Ads SDK's base ad view (ad service, not rebuilt). No ad is ever served:
 * the view keeps its size and unit id and stays empty.
 */
public abstract class BaseAdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: there is no ad service here, so the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
