/*
 * Records the refusal both in the RateThisApp preferences and in RatePrompt's static state.
 */
package rating;

import android.content.Context;
import android.content.DialogInterface;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

/**
 * "No thanks": never asks again.
 */
public final class DeclineClickListener implements DialogInterface.OnClickListener {

    public final ActivityMain activity;

    public DeclineClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putBoolean("rta_opt_out", true).apply();
        // Also set in memory, so a check within this process sees the opt-out without rereading
        // preferences.
        RatePrompt.optOut = true;
    }
}
