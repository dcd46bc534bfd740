package l3;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's deferred initialization task (ad service, not rebuilt).
 */
public final class s2_2 implements Runnable {
    public final v2_2 manager;
    public final Context context;

    public s2_2(v2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
