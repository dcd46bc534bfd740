package e3;

/**
 * Stand-in for the Mobile Ads SDK's ad size (ad service, not rebuilt): a width and height in dp.
 */
public final class f_2 {
    /** The standard 320x50 banner. */
    public static final f_2 i = new f_2(320, 50);
    /** The size used when the screen cannot be measured. */
    public static final f_2 k = new f_2(0, 0);

    public final int width;
    public final int height;
    /** Set for sizes computed to fit the screen. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
