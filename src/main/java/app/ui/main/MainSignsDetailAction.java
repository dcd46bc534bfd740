package app.ui.main;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

import callback.OnCompleteListener;

/**
 * Deferred action that opens a sign category once the ad callback completes.
 */
public final class MainSignsDetailAction implements OnCompleteListener {

    public final MainSignsHandler handler;
    public final int position;

    public MainSignsDetailAction(MainSignsHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onComplete() {
        // Position is handed on as given, unlike the quiz actions, which add one.
        ActivityMain.openSignDetail(handler.activity, position);
    }
}
