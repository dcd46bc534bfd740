/*
 * Material ripple helpers. validateColor turns null into a transparent list and warns about a
 * risky color combination on a range of API levels. isEnabledAndActive checks a state array.
 * RippleFactory builds a ripple masked by an inset GradientDrawable and colored from the theme's
 * colorControlHighlight, or transparent when the theme lacks that attribute.
 */
package ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.resources.MaterialAttributes;

public final class RippleUtils {
    public static final String TAG = RippleUtils.class.getSimpleName();
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList validateColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Warns only within API 22 to 27, and only when the default color is fully transparent
            // while the pressed color is not. The list is returned unchanged either way.
            if (sdkInt >= 22 && sdkInt <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    /**
     * Returns true only when the array holds the first constant plus at least one of the other
     * three, in any order. For example, an array holding just one of them returns false.
     */
    public static boolean isEnabledAndActive(int[] states) {
        boolean enabled = false;
        boolean active = false;
        for (int state : states) {
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                active = true;
            }
        }
        return enabled && active;
    }

    public static final class RippleFactory {
        private static Drawable buildRipple(Context context, int inset) {
            ColorStateList colorStateList;
            ColorStateList resolved;
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(-1);
            gradientDrawable.setShape(1);
            // The same inset applies on every side; an inset of 4 shrinks the mask by 4 pixels on
            // each edge.
            InsetDrawable insetDrawable = new InsetDrawable(gradientDrawable, inset, inset, inset, inset);
            ColorStateList colorStateList2 = ColorStateList.valueOf(0);
            TypedValue typedValue = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
            if (typedValue != null) {
                int resourceId = typedValue.resourceId;
                // A nonzero resourceId is loaded as a color state list; otherwise the attribute's
                // raw data is used as a single color.
                if (resourceId != 0) {
                    resolved = AppCompatResources.getColorStateList(context, resourceId);
                } else {
                    resolved = ColorStateList.valueOf(typedValue.data);
                }
                colorStateList = resolved;
            } else {
                colorStateList = null;
            }
            if (colorStateList != null) {
                colorStateList2 = colorStateList;
            }
            // The inset drawable is passed as the mask, not the content, so it only bounds where
            // the ripple is drawn.
            return new RippleDrawable(colorStateList2, null, insetDrawable);
        }

        public static Drawable createRipple(Context context, int inset) {
            return buildRipple(context, inset);
        }
    }
}
