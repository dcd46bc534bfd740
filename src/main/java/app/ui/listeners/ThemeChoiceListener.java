package app.ui.listeners;

import android.content.DialogInterface;

import app.ui.UiUtils;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

/**
 * Stores the chosen theme index under "DarkTheme" and applies it app-wide.
 */
public final class ThemeChoiceListener implements DialogInterface.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public ThemeChoiceListener(ActivitySettings settings) {
        // which is the item index, so it must stay within the bounds of themeNames.
        this.settings = settings;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Update the preference value to be used across app.
        settings.preferenceHelper.prefs.edit()
                .putInt("DarkTheme", which).apply();

        // Reload theme choice here.
        settings.themeText.setText(settings.themeNames[settings.preferenceHelper
                .prefs.getInt("DarkTheme", 0)]);
        // Apply our choice
        UiUtils.applyThemePreference(settings.getApplication());
        // Dismiss the dialog.
        dialog.dismiss();

        // Returns to the main screen so the new theme takes effect there.
        settings.returnToMain();
    }


}
