package adengine;

/**
 * Stand-in for the ad SDK's local feature switches (ad service, not rebuilt).
 */
public final class FeatureSwitches {
    public static final FeatureSwitches ASYNC_GENERATION = new FeatureSwitches(false);
    public static final FeatureSwitches INIT_ON_BG_THREAD = new FeatureSwitches(false);
    public static final FeatureSwitches INIT_ON_SECONDARY_EXECUTOR = new FeatureSwitches(false);

    public boolean enabled;

    public FeatureSwitches(boolean enabled) {
        this.enabled = enabled;
    }

    public Object get() {
        return enabled;
    }
}
