/*
 * Moves the quiz on when the next button is pressed. It stops the running countdown and saves the
 * answer for the current question. It then either shows the following question or, after question
 * 40, releases the shared media player and shows the results.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.quiz;

import android.view.View;

public final class QuizNextClickListener implements View.OnClickListener {
    public final ActivityQuiz quiz;

    public QuizNextClickListener(ActivityQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View v) {
        // Only timer is null-checked, so timerTask must exist whenever timer does.
        if (quiz.timer != null) {
            quiz.timer.cancel();
            quiz.timerTask.cancel();
        }

        // Saved before the index changes, so the answer is stored under the question just shown.
        quiz.saveAnswer(quiz.getAnswer(quiz.currentQuestion));

        if (quiz.currentQuestion == 40) {
            if (ActivityQuiz.mediaPlayer != null) {
                ActivityQuiz.mediaPlayer.stop();
                ActivityQuiz.mediaPlayer.release();
                // Cleared after release so that later code finds no player.
                ActivityQuiz.mediaPlayer = null;
            }
            quiz.showResult();
        } else {
            quiz.currentQuestion++;
            quiz.showQuestion(quiz.currentQuestion);
        }
    }
}
