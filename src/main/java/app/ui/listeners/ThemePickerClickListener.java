/*
 * Shows a single-choice dialog of the settings activity's theme names, preselecting the index
 * stored under DarkTheme (default 0), and hands the pick to ThemeChoiceListener.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solnenor.t3lim_siya9a_coderoute.R;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

public final class ThemePickerClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public ThemePickerClickListener(ActivitySettings settings) {
        this.settings = settings;
    }


    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(settings);
        builder.setTitle(R.string.title_theme);
        // The checked item is a position in themeNames; ThemeChoiceListener stores the tapped
        // position as the new DarkTheme value, applies it and returns to main.
        builder.setSingleChoiceItems(settings.themeNames,
                settings.preferenceHelper.prefs.getInt("DarkTheme", 0),
                new ThemeChoiceListener(settings));
        builder.create().show();
    }
}
