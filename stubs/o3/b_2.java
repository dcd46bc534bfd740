package o3;

import e3.k_2;

/**
 * Stand-in for the Mobile Ads SDK's interstitial load callback (ad service, not rebuilt):
 * h() on failure, k() with the loaded ad.
 */
public abstract class b_2 {
    public abstract void h(k_2 error);

    public abstract void k(Object interstitialAd);
}
