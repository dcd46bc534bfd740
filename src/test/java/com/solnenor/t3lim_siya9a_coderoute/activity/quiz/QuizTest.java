/*
 * Robolectric tests for the quiz flow: the level list starts a series by number, the quiz is
 * answered through option buttons and the next button, the end dialog leads either to the results
 * or to the next series, the result grid opens a single answer for review, and
 * ActivityResult.checkAnswers is checked directly. Helpers start activities with setup() and idle
 * the looper, skip to the end of a series, and read started intents. ClickCounter and the static
 * media player are reset before each test so no state carries over between tests.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.quiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.QuizAnswer;
import app.ui.ClickCounter;
import com.solnenor.t3lim_siya9a_coderoute.R;
import dialogs.CompleteDialogFragment;
import dialogs.YesNoDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Before
    public void reset() {
        ClickCounter.count = 0;
        // A static player left by an earlier test would otherwise be reused.
        ActivityQuiz.mediaPlayer = null;
    }

    private static <T> T start(Class<T> cls, Intent intent) {
        // The raw Class cast gets past buildActivity's Activity bound; idling runs whatever the
        // activity posted while starting.
        T activity = (T) Robolectric.buildActivity((Class) cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ActivityQuiz quiz(int n) {
        return start(ActivityQuiz.class, new Intent().putExtra("MainNumber", n));
    }

    // Answers nothing on the remaining questions, then returns the end dialog.
    private static DialogFragment finish(ActivityQuiz quiz) {
        // A series has 40 questions; each click moves on one question, and the extra click at 40
        // ends the series and shows the dialog tagged result.
        while (quiz.currentQuestion < 40)
            quiz.nextButton.performClick();
        quiz.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) quiz.getSupportFragmentManager().findFragmentByTag("result");
    }

    /**
     * Option buttons toggle, so several ids select several options before moving on.
     */
    private static void click(ActivityQuiz quiz, int... ids) {
        for (int id : ids)
            quiz.findViewById(id).performClick();
        quiz.nextButton.performClick();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void seriesCellStartsQuizWithMainNumber() {
        ActivityLevel level = start(ActivityLevel.class, new Intent());
        // Positions start at 0 and series numbers at 1, so position 1 starts series 2.
        level.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = next(level);
        assertEquals(ActivityQuiz.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("MainNumber", 0));
    }

    @Test
    public void playSeriesScoreGridAndAnswer() {
        ActivityQuiz quiz = quiz(1);
        // Question 1 gets option two, question 2 option one, question 3 option two, and question 4
        // both; the grid checked below shows only the first two are correct.
        click(quiz, R.id.btnTwo);
        click(quiz, R.id.btnOne);
        click(quiz, R.id.btnTwo);
        click(quiz, R.id.btnOne, R.id.btnTwo);
        DialogFragment dialog = finish(quiz);
        assertTrue(dialog instanceof YesNoDialogFragment);
        // The score text has a leading space; 2 correct out of 40, since the skipped questions
        // count as wrong.
        assertEquals(" الأجوبة الصحيحة : 2", ((TextView) dialog.requireView().findViewById(R.id.result_correct)).getText().toString());
        dialog.requireView().findViewById(R.id.btnYes).performClick();
        Intent intent = next(quiz);
        assertEquals(ActivityResult.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("MainNumber", 0));

        ActivityResult result = start(ActivityResult.class, intent);
        assertEquals("نتيجة الإختبار : 2/40", result.titleView.getText().toString().trim());
        RecyclerView grid = result.recyclerView;
        assertEquals(40, grid.getAdapter().getItemCount());
        int[] icons = new int[4];
        for (int i = 0; i < 4; i++)
            icons[i] = shadowOf(((ImageView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
        assertArrayEquals(new int[]{R.drawable.ic_check, R.drawable.ic_check, R.drawable.ic_uncheck, R.drawable.ic_uncheck}, icons);
        // The first cell opens question 1 for review, with SubNumber 1.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        intent = next(result);
        assertEquals(ActivityAnswer.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("SubNumber", 0));

        ActivityAnswer answer = start(ActivityAnswer.class, intent);
        boolean[] checked = new boolean[4];
        for (int i = 0; i < 4; i++)
            checked[i] = answer.answerButtons[i].isChecked() && answer.answerButtons[i].getVisibility() == View.VISIBLE;
        // For question 1, only option two's button is both checked and visible, which was the
        // answer given and the correct one.
        assertArrayEquals(new boolean[]{false, true, false, false}, checked);
    }

    @Test
    public void endDialogNextSeriesAndLastSeries() {
        ActivityQuiz quiz = quiz(1);
        // No leads on to the next series with MainNumber 2.
        finish(quiz).requireView().findViewById(R.id.btnNo).performClick();
        Intent intent = next(quiz);
        assertEquals(ActivityQuiz.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("MainNumber", 0));

        ActivityQuiz last = start(ActivityQuiz.class, intent);
        // Series 2 is expected to be the last, so its end dialog is the completion dialog.
        DialogFragment dialog = finish(last);
        assertTrue(dialog instanceof CompleteDialogFragment);
        dialog.requireView().findViewById(R.id.btnYes).performClick();
        assertEquals(2, next(last).getIntExtra("MainNumber", 0));
    }

    private static QuizAnswer qa(int question, int option, int choice) {
        QuizAnswer a = new QuizAnswer();
        a.questionNumber = question;
        a.optionNumber = option;
        a.choice = choice;
        return a;
    }

    @Test
    public void questionCountsOnlyWhenEveryOptionMatches() {
        // Key per question (option 1, option 2): Q1 (0,1), Q2 (1,0), Q3 (0,0), Q4 (0,1).
        ArrayList<QuizAnswer> key = new ArrayList<>(Arrays.asList(qa(1, 1, 0), qa(1, 2, 1), qa(2, 1, 1), qa(2, 2, 0),
                qa(3, 1, 0), qa(3, 2, 0), qa(4, 1, 0), qa(4, 2, 1)));
        // Q1 matches in full, true; Q2's option 2 is 1 not 0, false; Q3 has no entries, false even
        // though the key is all 0; Q4 gives only option 1, false.
        ArrayList<QuizAnswer> given = new ArrayList<>(Arrays.asList(qa(1, 1, 0), qa(1, 2, 1), qa(2, 1, 1), qa(2, 2, 1), qa(4, 1, 0)));
        // Only the first four entries are compared, as the result may cover more questions than
        // the ones given here.
        assertEquals(Arrays.asList(true, false, false, false), ActivityResult.checkAnswers(key, given).subList(0, 4));
    }
}
