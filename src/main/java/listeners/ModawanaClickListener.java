/*
 * Starts ActivityModawana from ActivityMain when the clicked view fires, with the new-task flag
 * set and no extras.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityModawana;

/**
 * Main screen shortcut that opens the code section list.
 */
public final class ModawanaClickListener implements View.OnClickListener {

    public final ActivityMain activity;

    public ModawanaClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The intent names the target class directly, so no action or extras are involved.
        Intent intent = new Intent(activity, ActivityModawana.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
