/*
 * On a result row click, when the adapter has a listener, opens ActivityAnswer for that question.
 * It goes either behind an ad, through the ad manager with a ResultInterstitialAction, or
 * directly. The listener is cast to ActivityResult.ResultActivityListener, whose activity supplies
 * the ad manager, the current main number and the context.
 */
package ui;

import android.content.Intent;
import android.view.View;

import app.ui.ClickCounter;
import app.ui.quiz.ResultInterstitialAction;

import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityAnswer;
import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityResult;
import com.solnenor.t3lim_siya9a_coderoute.activity.quiz.ActivityResult.ResultActivityListener;

public final class ResultClickListener implements View.OnClickListener {
    public final int position;
    public final ResultAdapter adapter;

    public ResultClickListener(ResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (adapter.listener != null) {
            Boolean obj = adapter.checks.get(position);
            ResultActivityListener resultListener = (ResultActivityListener) adapter.listener;
            // every sixth click is routed through the ad manager first
            if (++ClickCounter.count % 6 == 0) {
                ActivityResult result = resultListener.activity;
                result.adManager.show(result, new ResultInterstitialAction(resultListener, position));
            } else {
                ActivityResult result = resultListener.activity;
                Intent intent = new Intent(result, ActivityAnswer.class);
                // MainNumber carries over from the result screen, and SubNumber is one-based:
                // position 2 sends SubNumber 3.
                intent.putExtra("MainNumber", result.mainNumber);
                intent.putExtra("SubNumber", position + 1);
                // Unlike the other direct paths, this one sets no FLAG_ACTIVITY_NEW_TASK and
                // starts from the result activity itself.
                result.startActivity(intent);
            }
        }
    }
}
