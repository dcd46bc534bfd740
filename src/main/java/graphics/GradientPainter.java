/*
 * Holds one path and several paints for drawing a fading shade. setBaseColor turns one color into
 * three alpha levels of that color. The constructor calls it first, so the three colors and
 * fillPaint are set before any other use.
 */
package graphics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class GradientPainter {

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint shadowPaint, outerPaint;

    public static final float[] triPositions = {0f, .5f, 1f};
    public static final int[] triColors = new int[3];

    public static final float[] quadPositions = {0f, 0f, .5f, 1f};
    public static final int[] quadColors = new int[4];

    public int startColor, midColor, endColor;

    public GradientPainter() {
        setBaseColor(0xFF000000);
        clearPaint.setColor(Color.TRANSPARENT);

        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // outerPaint is copied from shadowPaint, so it must be created after shadowPaint gets its
        // dither flag and fill style; it starts out with both.
        outerPaint = new Paint(shadowPaint);
    }

    /**
     * Derives start, middle and end colors from one base color by calls to ColorUtils.setAlphaComponent with 68, 20
     * and 0; fillPaint takes the start color.
     */
    public void setBaseColor(final int color) {
        // With the constructor's 0xFF000000, start is black at alpha 68 of 255 (about 27 percent),
        // middle is alpha 20 (about 8 percent), and end is fully transparent.
        startColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        endColor = ColorUtils.setAlphaComponent(color, 0);
        fillPaint.setColor(startColor);
    }
}
