package l3;

/**
 * Stand-in for the Mobile Ads SDK's client flag store (ad service, not rebuilt): with no server to
 * send flags, every flag reads as off.
 */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final r_2 c = this;

    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
