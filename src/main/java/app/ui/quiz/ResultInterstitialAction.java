/*
 * Starts ActivityAnswer for one question of the series shown by ActivityResult when onComplete
 * runs, taking the series from that activity's mainNumber.
 */
package app.ui.quiz;

import android.content.Intent;

import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityAnswer;
import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityResult;

import callback.OnCompleteListener;

/**
 * Deferred action that opens the answer of one question once a callback completes.
 */
public final class ResultInterstitialAction implements OnCompleteListener {

    public final ActivityResult.ResultActivityListener listener;
    public final int position;

    public ResultInterstitialAction(ActivityResult.ResultActivityListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onComplete() {
        ActivityResult result = listener.activity;
        Intent intent = new Intent(result, ActivityAnswer.class);
        intent.putExtra("MainNumber", result.mainNumber);
        // SubNumber is one-based: row 0 of the result list opens question 1, and row 39 opens
        // question 40.
        intent.putExtra("SubNumber", position + 1);
        // No new-task flag is set here; the start is made from the result activity itself.
        result.startActivity(intent);
    }
}
