package rating;

import android.content.Context;
import android.content.DialogInterface;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

import app.ui.UiUtils;

/**
 * "Rate": never asks again and opens this app's store page (the web page when no store app is there).
 */
public final class RateClickListener implements DialogInterface.OnClickListener {

    public final ActivityMain activity;

    public RateClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The opt-out is saved before leaving for the store, so returning never brings the prompt
        // back.
        activity.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putBoolean("rta_opt_out", true).apply();
        RatePrompt.optOut = true;
        UiUtils.openPlayStore(activity, activity.getPackageName());
    }
}
