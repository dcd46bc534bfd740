package adengine;

/**
 * Stand-in for one of the ad SDK's server flags (ad service, not rebuilt).
 */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
