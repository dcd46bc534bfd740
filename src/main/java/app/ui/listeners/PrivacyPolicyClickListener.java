/*
 * Launches ActivityPrivacy from the settings screen when the bound view is clicked.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityPrivacy;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySettings;

/**
 * Privacy policy click handler.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final ActivitySettings settings;

    /**
     * @param settings the parent settings activity
     */
    public PrivacyPolicyClickListener(ActivitySettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(settings.getApplication(),
                ActivityPrivacy.class);
        // FLAG_ACTIVITY_NEW_TASK asks Android to start ActivityPrivacy in a new task, or to bring
        // forward an existing task with its affinity, instead of adding it to the settings task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        settings.startActivity(intent);
    }

}
