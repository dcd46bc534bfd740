/*
 * Starts ActivityQandA from ActivityMain when the clicked view fires, with the new-task flag set
 * and no extras.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivityQandA;

/**
 * Main screen shortcut that opens the questions and answers.
 */
public final class QandaClickListener implements View.OnClickListener {

    public final ActivityMain activity;

    public QandaClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The intent names the target class directly, so no action or extras are involved.
        Intent intent = new Intent(activity, ActivityQandA.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
