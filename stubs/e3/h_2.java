package e3;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's banner view (ad service, not rebuilt).
 */
public final class h_2 extends j_2 {

    public h_2(Context context) {
        super(context);
    }
}
