package rating;

import android.content.Context;
import android.content.DialogInterface;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

/**
 * "Later": starts the launch count again and asks again once the days have passed from now.
 */
public final class LaterClickListener implements DialogInterface.OnClickListener {

    public final ActivityMain activity;

    public LaterClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The launch count and the wait both restart from this moment. Only the preferences
        // change; RatePrompt picks them up on the next main-screen start.
        activity.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putInt("rta_launch_times", 0)
                .putLong("rta_ask_later_date", System.currentTimeMillis()).apply();
    }
}
