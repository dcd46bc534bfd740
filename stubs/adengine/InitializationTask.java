package adengine;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's deferred initialization task (ad service, not rebuilt).
 */
public final class InitializationTask implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;

    public InitializationTask(MobileAdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.completeInitialization(context);
    }
}
