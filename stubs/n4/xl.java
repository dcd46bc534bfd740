package n4;

/**
 * Stand-in for the Mobile Ads SDK's local switches (ad service, not rebuilt): both off.
 */
public final class xl {
    public static final xl a = new xl(false);
    public static final xl b = new xl(false);

    public final boolean value;

    public xl(boolean value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
