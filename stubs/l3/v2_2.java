package l3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import j3.b_2;

/**
 * Stand-in for the Mobile Ads SDK's settings manager (ad service, not rebuilt). Initialization
 * reaches no server: it completes at once and calls the queued listeners.
 */
public final class v2_2 {
    public static final v2_2 instance = new v2_2();

    /** Guards the started and finished flags and the listener queue. */
    public final Object a = new Object();
    /** Listeners waiting for initialization to complete. */
    public final List<b_2> b = new ArrayList<>();
    /** Initialization started. */
    public boolean c;
    /** Initialization finished. */
    public boolean d;
    /** Guards the client. */
    public final Object e = new Object();
    /** The settings client, made by a(). */
    public SettingsClient f;

    public static v2_2 c() {
        return instance;
    }

    /** The status of a finished initialization. */
    public String b() {
        return d ? "READY" : "NOT_READY";
    }

    /** Makes the settings client for this context. */
    public void a(Context context) {
        if (f == null) {
            f = new SettingsClient();
        }
    }

    /** Completes initialization and calls every queued listener once. */
    public void e(Context context) {
        List<b_2> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (b_2 listener : listeners) {
            listener.a();
        }
    }
}
