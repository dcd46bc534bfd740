package n4;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's logger (ad service, not rebuilt).
 */
public final class u30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
