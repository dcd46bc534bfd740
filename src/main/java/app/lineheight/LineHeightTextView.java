/*
 * A text view that sets its line height from a dimension, when the theme attribute
 * textAppearanceLineHeightEnabled resolves true (true if unset). The constructor first looks for
 * that dimension among the view's own MaterialTextView attributes. Only when none is found does it
 * read the text appearance resource and apply the dimension from there. setTextAppearance repeats
 * the text-appearance step on every later appearance change. resolveDimensionPixelSize is the
 * shared lookup: it tries the given styleable indices in order and follows theme-attribute
 * references.
 */
package app.lineheight;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import com.solnenor.t3lim_siya9a_coderoute.R;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped with the Material theme overlay before reaching the superclass,
        // so the later getContext() call returns the wrapped context and its theme.
        super(MaterialThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        Context context2 = getContext();
        if (MaterialAttributes.resolveBoolean(context2, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = context2.getTheme();
            TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            int heightResId = resolveDimensionPixelSize(context2, a, 1, 2);
            a.recycle();
            // Reached only when indices 1 and 2 of the view's attributes both resolved to -1;
            // index 0 then supplies the text appearance resource id.
            if (!(heightResId != -1)) {
                TypedArray a2 =
                        theme.obtainStyledAttributes(
                                attrs, R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
                int ap = a2.getResourceId(0, -1);
                a2.recycle();
                if (ap != -1) {
                    applyLineHeightFromStyle(ap, theme);
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resId) {
        // The superclass applies the appearance first, and the line height from the same style is
        // set afterwards.
        super.setTextAppearance(context, resId);
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeightFromStyle(resId, context.getTheme());
        }
    }

    /**
     * Returns the first non-negative pixel size among the indices, or -1 if none yields one. For
     * example, with indices (1, 2), if index 1 is absent it gives -1 and index 2 is tried; if
     * index 1 gives 24, index 2 is never read.
     */
    public static int resolveDimensionPixelSize(Context context, TypedArray a, int... indices) {
        int size = -1;
        int i = 0;
        int len = indices.length;
        while (i < len && size < 0) {
            int idx = indices[i];
            TypedValue tv = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: the entry points at a theme attribute, so the
            // dimension is resolved through the current theme instead of being read directly.
            if (a.getValue(idx, tv) && tv.type == 2) {
                int attr = tv.data;
                TypedArray inner = context.getTheme().obtainStyledAttributes(new int[]{attr});
                size = inner.getDimensionPixelSize(0, -1);
                inner.recycle();
            } else {
                size = a.getDimensionPixelSize(idx, -1);
            }
            i++;
        }
        return size;
    }

    public final void applyLineHeightFromStyle(int appearance, Resources.Theme theme) {
        TypedArray a2 = theme.obtainStyledAttributes(appearance, R.styleable.MaterialTextAppearance);
        int size = resolveDimensionPixelSize(getContext(), a2, 1, 2);
        a2.recycle();
        // A size of 0 is still applied; only the -1 "not found" result leaves the line height
        // unchanged.
        if (size >= 0) {
            setLineHeight(size);
        }
    }
}
