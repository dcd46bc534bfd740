/*
 * Starts ActivityLevel from the handler's ActivityMain when onComplete runs, so the launch waits
 * until the ad step has finished.
 */
package app.ui.main;

import android.content.Intent;

import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityLevel;

import callback.OnCompleteListener;

/**
 * Deferred action that opens the series list once the ad callback completes.
 */
public final class MainSignsOpenLevelAction implements OnCompleteListener {

    public final MainSignsHandler handler;

    public MainSignsOpenLevelAction(MainSignsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        Intent intent = new Intent(handler.activity, ActivityLevel.class);
        // The new-task flag is set before the start, and the intent carries no extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        handler.activity.startActivity(intent);
    }
}
