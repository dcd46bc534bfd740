/*
 * Marks the first-run notice as seen in the activity's preferences and then dismisses the dialog
 * when the close view is clicked.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

/**
 * Stores the first-run notice as shown and closes it.
 */
public final class FirstDialogCloseListener implements View.OnClickListener {

    public final ActivityMain activity;
    public final Dialog dialog;

    public FirstDialogCloseListener(ActivityMain activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // apply writes asynchronously, so the dismiss is not held up by storage.
        activity.prefsHolder.prefs.edit().putBoolean("FirstDialog_v2", true).apply();
        dialog.dismiss();
    }
}
