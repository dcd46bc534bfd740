package l3;

/**
 * Stand-in for the Mobile Ads SDK's initialization listener of the settings manager (ad service,
 * not rebuilt).
 */
public final class u2_2 {
    public final v2_2 manager;

    public u2_2(v2_2 manager) {
        this.manager = manager;
    }
}
