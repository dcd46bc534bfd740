package n4;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's flag keys (ad service, not rebuilt).
 */
public final class ok {
    /** Initialize on a background thread. */
    public static final String N8 = "init_on_bg_thread";

    /** Loads the flags for this context: there are none to load here. */
    public static void a(Context context) {
    }
}
