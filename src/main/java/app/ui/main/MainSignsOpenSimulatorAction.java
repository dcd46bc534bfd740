/*
 * Starts ActivitySimulator from the handler's ActivityMain when onComplete runs, so the launch
 * waits until the ad step has finished.
 */
package app.ui.main;

import android.content.Intent;

import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySimulator;

import callback.OnCompleteListener;

/**
 * Deferred action that opens the simulator once the ad callback completes.
 */
public final class MainSignsOpenSimulatorAction implements OnCompleteListener {

    public final MainSignsHandler handler;

    public MainSignsOpenSimulatorAction(MainSignsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete() {
        Intent intent = new Intent(handler.activity, ActivitySimulator.class);
        // The new-task flag is set before the start, and the intent carries no extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        handler.activity.startActivity(intent);
    }
}
