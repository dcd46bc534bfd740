/*
 * On a level row click, when the adapter has a listener, either hands off to the activity's ad
 * manager with a LevelInterstitialAction for the position, or starts ActivityQuiz directly. The
 * listener is cast to LevelActivityListener, whose activity field supplies both the ad manager and
 * the context.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.model.Label;
import app.ui.ClickCounter;
import app.ui.quiz.LevelActivityListener;
import app.ui.quiz.LevelInterstitialAction;

import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityLevel;
import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityQuiz;

public final class LevelClickListener implements View.OnClickListener {
    public final int position;
    public final LevelAdapter adapter;

    public LevelClickListener(LevelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.listener != null) {
            Label o = adapter.items.get(position);
            LevelActivityListener levelListener = (LevelActivityListener) adapter.listener;
            // every sixth click is routed through the ad manager first
            if (++ClickCounter.count % 6 == 0) {
                // The pre-increment raises the counter the click listeners share before testing
                // it, so clicks 6, 12 and 18 take this path.
                ActivityLevel activity = levelListener.activity;
                activity.adManager.show(activity, new LevelInterstitialAction(levelListener, position));
            } else {
                Context context = levelListener.activity;
                Intent intent = new Intent(context, ActivityQuiz.class);
                // The quiz gets a one-based number: position 0 sends MainNumber 1.
                intent.putExtra("MainNumber", position + 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
