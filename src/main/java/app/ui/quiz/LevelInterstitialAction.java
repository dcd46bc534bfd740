/*
 * Starts ActivityQuiz for the series at the clicked row when onComplete runs, using the row
 * position captured at construction.
 */
package app.ui.quiz;

import android.content.Context;
import android.content.Intent;

import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityQuiz;

import callback.OnCompleteListener;

/**
 * Deferred action that opens the quiz of a level once a callback completes.
 */
public final class LevelInterstitialAction implements OnCompleteListener {

    public final LevelActivityListener listener;
    public final int position;

    public LevelInterstitialAction(LevelActivityListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onComplete() {
        Context context = listener.activity;
        Intent intent = new Intent(context, ActivityQuiz.class);
        // Rows are zero-based and series numbers start at 1: position 0 sends MainNumber 1 and
        // position 4 sends MainNumber 5, which ActivityQuiz reads in onCreate.
        intent.putExtra("MainNumber", position + 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
