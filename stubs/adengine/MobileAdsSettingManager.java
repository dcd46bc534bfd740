package adengine;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's settings manager (ad service, not rebuilt). Initialization
 * reaches no server: it completes at once and calls the queued listeners.
 */
public final class MobileAdsSettingManager {
    public static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    /** Guards the started and finished flags and the listener queue. */
    public final Object stateLock = new Object();
    /** Listeners waiting for initialization to complete. */
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    /** Guards the client. */
    public final Object clientLock = new Object();
    /** The settings client, made by createSettingsClient(). */
    public SettingsClient settingsClient;

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /** The status of a finished initialization. */
    public String getInitializationStatus() {
        return initialized ? "READY" : "NOT_READY";
    }

    /** Makes the settings client for this context. */
    public void createSettingsClient(Context context) {
        if (settingsClient == null) {
            settingsClient = new SettingsClient();
        }
    }

    /** Completes initialization and calls every queued listener once. */
    public void completeInitialization(Context context) {
        List<OnInitializationCompleteListener> queued;
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete();
        }
    }
}
