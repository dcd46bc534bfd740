package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's ad size (ad service, not rebuilt): a width and height in dp.
 */
public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The size used when the screen cannot be measured. */
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Set for sizes computed to fit the screen. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
