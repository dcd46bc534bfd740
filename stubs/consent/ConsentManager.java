package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the GDPR consent library (ad consent service, not rebuilt): no consent server is
 * reached and no form is shown; the status comes from what is stored on the device.
 */
public final class ConsentManager {

    public final Context context;
    public String logTag, testDeviceId;

    public ConsentManager(Activity activity, String publisherId, String privacyPolicyUrl) {
        this.context = activity;
    }

    /** Without a consent server the location is never found in the EEA. */
    public void checkConsent(Callback callback) {
        callback.onResult(false);
    }

    /** Answers 1 (personalized), 0 (non-personalized) or -1 (no consent stored). */
    public void requestConsentStatus(StatusListener listener) {
        SharedPreferences preferences = context.getSharedPreferences("com.ayoubfletcher.consentsdk",
                Context.MODE_PRIVATE);
        listener.onStatus(!preferences.getBoolean("user_status", false) ? -1
                : preferences.getBoolean("ads_preference", true) ? 1 : 0);
    }

    /** Result of checkConsent; does nothing unless overridden. */
    public static class Callback {
        public void onResult(boolean isRequestLocationInEeaOrUnknown) {
        }
    }

    public interface StatusListener {
        void onStatus(int status);
    }
}
