package o3;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import e3.e_2;
import e3.k_2;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad (ad service, not rebuilt). No ad is ever
 * served: every load reports failure, so no instance is ever handed out.
 */
public abstract class a_2 {

    /** Loads an interstitial: reports at once that no ad could be had. */
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.h(new k_2(3, "No ad service in this build"));
    }

    /** Sets the callback for the shown ad. */
    public abstract void c(c_2 callback);

    /** Shows the ad over the activity. */
    public abstract void e(Activity activity);
}
