package n4;

/**
 * Stand-in for the Mobile Ads SDK's client holder (ad service, not rebuilt).
 */
public final class q30 {
    public static final uo1 b = new uo1();
}
