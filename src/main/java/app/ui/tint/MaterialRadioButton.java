/*
 * Radio button that can tint itself from the Material theme. The constructor reads an optional
 * explicit tint and a flag, and onAttachedToWindow applies theme colors when the flag is set and
 * no tint exists. setUseMaterialThemeColors either installs a cached four-state tint list built
 * from surface and on-surface colors or clears the tint.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Each row pairs two state attributes, where a negative value means the state must be absent.
     * The rows line up one-to-one with the colors built in getMaterialThemeColorsTintList, and the
     * first matching row wins.
     */
    public static final int[][] stateColorStates = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
        // Reassigning context to getContext() makes the attribute reads below use the
        // overlay-wrapped context passed to super.
        context = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.MaterialRadioButton, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // An explicit tint at index 0 is set at once, and its presence later stops
        // onAttachedToWindow from replacing it.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, attributes, 0));
        }

        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }

    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use and reused afterwards.
        if (this.tintList == null) {
            int controlActivatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, R.attr.colorSurface);
            int[][] states = MaterialRadioButton.stateColorStates;
            // Colors are blended over surface: the first row uses the activated color at full
            // opacity, the second uses on-surface at 0.54, and the last two use on-surface at
            // 0.38.
            int[] colors = new int[]{MaterialColors.layer(colorSurface, controlActivatedColor, 1.0F), MaterialColors.layer(colorSurface, colorOnSurface, 0.54F), MaterialColors.layer(colorSurface, colorOnSurface, 0.38F), MaterialColors.layer(colorSurface, colorOnSurface, 0.38F)};
            this.tintList = new ColorStateList(states, colors);
        }

        return this.tintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint to null, which also removes an explicit tint set from
        // index 0.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }
}
