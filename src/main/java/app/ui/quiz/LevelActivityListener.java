package app.ui.quiz;

import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityLevel;

import ui.LevelAdapter;

/**
 * Adapter listener that only holds the ActivityLevel reference.
 */
public final class LevelActivityListener implements LevelAdapter.LevelListener {

    /**
     * The level screen that the deferred level actions start the quiz from.
     */
    public final ActivityLevel activity;

    public LevelActivityListener(ActivityLevel activity) {
        this.activity = activity;
    }
}
