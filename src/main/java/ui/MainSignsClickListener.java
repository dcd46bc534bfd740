/*
 * Routes a click on a main-menu row by position: 0 opens ActivityLevel, 1 opens ActivitySimulator,
 * and any other position opens the sign detail for that position. Each route either shows an ad
 * first, through the activity's ad manager with a matching action object, or starts the target at
 * once. The adapter's listener must be a MainSignsHandler, whose activity field is the
 * ActivityMain used throughout.
 */
package ui;

import android.content.Intent;
import android.view.View;

import app.model.TaggedRecord;
import app.ui.ClickCounter;
import app.ui.main.MainSignsDetailAction;
import app.ui.main.MainSignsHandler;
import app.ui.main.MainSignsOpenLevelAction;
import app.ui.main.MainSignsOpenSimulatorAction;

import com.solnenor.t3lim_siya9a_coderoute.ActivityMain;
import com.solnenor.t3lim_siya9a_coderoute.activity.ActivitySimulator;
import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityLevel;

public final class MainSignsClickListener implements View.OnClickListener {
    public final int position;
    public final MainSignsAdapter adapter;

    public MainSignsClickListener(MainSignsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.listener != null) {
            TaggedRecord obj = adapter.items.get(position);
            MainSignsHandler handler = (MainSignsHandler) adapter.listener;
            // every sixth click is routed through the ad manager first
            boolean showAd = ++ClickCounter.count % 6 == 0;
            ActivityMain activity = handler.activity;
            // showAd is computed once before the branches, so the counter rises exactly once per
            // click whatever the position; a sixth click on position 1 shows the ad with
            // MainSignsOpenSimulatorAction.
            if (position == 0) {
                if (showAd) {
                    activity.adManager.show(activity, new MainSignsOpenLevelAction(handler));
                } else {
                    Intent intent = new Intent(activity, ActivityLevel.class);
                    // Both direct intents set FLAG_ACTIVITY_NEW_TASK and carry no extras, since
                    // the level and simulator screens get no position.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } else if (position == 1) {
                if (showAd) {
                    activity.adManager.show(activity, new MainSignsOpenSimulatorAction(handler));
                } else {
                    Intent intent = new Intent(activity, ActivitySimulator.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } else {
                if (showAd) {
                    activity.adManager.show(activity, new MainSignsDetailAction(handler, position));
                } else {
                    // Positions 2 and up pass straight on to openSignDetail with their list position.
                    ActivityMain.openSignDetail(activity, position);
                }
            }
        }
    }
}
