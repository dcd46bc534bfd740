package adengine;

/**
 * Stand-in for the Mobile Ads SDK's initialization listener of the settings manager (ad service,
 * not rebuilt).
 */
public final class InitializationListener {
    public final MobileAdsSettingManager manager;

    public InitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
