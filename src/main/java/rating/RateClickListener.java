package rating;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

/**
 * "Rate": never asks again and opens this app's store page.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {

    public final ActivityMain activity;

    public RateClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getSharedPreferences("RateThisApp", 0).edit().putBoolean("rta_opt_out", true).apply();
        RatePrompt.optOut = true;
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
