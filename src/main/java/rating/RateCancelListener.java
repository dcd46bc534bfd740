/*
 * Passes a cancel of the rate dialog to a new LaterClickListener on the same activity.
 */
package rating;

import android.content.DialogInterface;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

/**
 * Back press or outside tap: same as "later".
 */
public final class RateCancelListener implements DialogInterface.OnCancelListener {

    public final ActivityMain activity;

    public RateCancelListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The button code only fits the signature. The later handler resets the launch count and
        // stores the current time either way.
        new LaterClickListener(activity).onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
