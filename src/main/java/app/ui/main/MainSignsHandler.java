package app.ui.main;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;

import ui.MainSignsAdapter;

/**
 * Adapter listener that only holds the ActivityMain reference.
 */
public final class MainSignsHandler implements MainSignsAdapter.MainSignsListener {

    /**
     * The activity that the deferred main-screen actions start their screens from.
     */
    public final ActivityMain activity;

    public MainSignsHandler(ActivityMain activity) {
        this.activity = activity;
    }
}
