package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's banner view (ad service, not rebuilt).
 */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
