package e3;

/**
 * Stand-in for the Mobile Ads SDK's ad request (ad service, not rebuilt): carries nothing.
 */
public final class e_2 {

    public e_2(a_2 builder) {
    }

    /** Stand-in for the ad request builder. */
    public static final class a_2 {
    }
}
