/*
 * Runs one quiz series from start to result. onCreate reads the series, makes sure the bundled
 * database exists, loads that series' answer key, empties the stored answers and shows question 1.
 * showQuestion draws the image, sizes the toggles to the option count, and restarts the audio and
 * a one-second countdown. getAnswer and saveAnswer turn the toggles into stored rows, and
 * showResult scores them and opens a dialog whose choice comes back through onResult.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.quiz;

import database.AnswerRepository;
import database.DatabaseHelper;
import dialogs.CompleteDialogFragment;
import dialogs.YesNoDialogFragment;
import app.model.QuizAnswer;
import app.ui.UiUtils;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays one series: 40 questions, each with its image, its audio when bundled, its answer toggles
 * and a countdown that moves on as the next button does.
 */
public class ActivityQuiz extends AppCompatActivity implements YesNoDialogFragment.ResultListener {
    /**
     * Length of the countdown each question starts with; when it runs out the timer clicks the
     * next button.
     */
    public static final int QUESTION_SECONDS = 30;
    public static MediaPlayer mediaPlayer;
    public Timer timer;
    /**
     * The task currently counting down; ticks compare themselves to this field, so replacing it in
     * showQuestion silences ticks from any earlier task.
     */
    public TimerTask timerTask;
    public int mainNumber;
    public int currentQuestion = 1;
    /**
     * Answer key rows of this series, ordered by question then option; showQuestion counts the
     * rows of each question to size the toggles.
     */
    public ArrayList<QuizAnswer> questions;
    public AnswerRepository answerRepository;
    public TextView toolbarTitle;
    public TextView timerText;
    public ImageView presentationImage;
    public Button nextButton;
    /**
     * Four fixed toggles; a question uses the first n of them, where n is its row count in the
     * key.
     */
    public ToggleButton[] answerButtons = new ToggleButton[4];

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz);
        if (Build.VERSION.SDK_INT <= 22) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(Color.WHITE);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        UiUtils.applyLightSystemUi(this);
        // Series to play; it is 1 when the starting intent carries no MainNumber.
        mainNumber = getIntent().getIntExtra("MainNumber", 1);
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        // Opens and closes the database so that a fresh install builds it from the SQL asset
        // before the query below. This must follow the constructor above, which sets the static
        // context that initDatabase uses.
        DatabaseHelper.initDatabase();
        // The answer key tells how many options each question has.
        questions = dbHelper.getCorrectAnswers(mainNumber + "");
        // A new series starts with no stored answers.
        answerRepository = new AnswerRepository(this);
        answerRepository.clearAnswers();
        timerText = findViewById(R.id.txtTimer);
        presentationImage = findViewById(R.id.imgPresentation);
        answerButtons[0] = findViewById(R.id.btnOne);
        answerButtons[1] = findViewById(R.id.btnTwo);
        answerButtons[2] = findViewById(R.id.btnThree);
        answerButtons[3] = findViewById(R.id.btnFour);
        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(new QuizNextClickListener(this));
        showQuestion(currentQuestion);
    }

    public final void showQuestion(int question) {
        toolbarTitle.setText(" سلسلة : " + mainNumber + " - " + question + "/40");
        // Asset base name: series 2, question 5 gives s2/quiz_2_5, so the image is read from
        // image/quiz/image/s2/quiz_2_5.jpg.
        String name = "s" + mainNumber + "/quiz_" + mainNumber + "_" + question;
        try (InputStream stream = getAssets().open("image/quiz/image/" + name + ".jpg")) {
            Drawable drawable = Drawable.createFromStream(stream, null);
            presentationImage.setImageDrawable(drawable);
        } catch (IOException ignored) {
            // A missing image clears the view instead of leaving the previous question's picture.
            presentationImage.setImageDrawable(null);
        }
        // Counts the key rows for this question: three rows show options 1 to 3 and hide the
        // fourth toggle.
        int size = 0;
        for (int i = 0; i < questions.size(); i++)
            if (questions.get(i).questionNumber == question)
                size++;
        // One unchecked toggle per option of the question; at most four exist.
        for (int i = 0; i < 4; i++) {
            answerButtons[i].setChecked(false);
            answerButtons[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
        }
        // Releases the previous question's player so its audio stops. Because the field is static,
        // this also covers a player left by another quiz instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // No audio is bundled with the app; a question plays one only when its asset exists.
        try (AssetFileDescriptor fd = getAssets().openFd("audio/quiz/" + name + ".mp3")) {
            // The player prepares synchronously, and the descriptor is closed when the try block
            // ends, after setDataSource has returned.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException ignored) {
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            int seconds = QUESTION_SECONDS;

            @Override
            public void run() {
                TimerTask task = this;
                // The view work is posted to the UI thread because Timer runs the task on its own
                // background thread.
                runOnUiThread(() -> {
                    // A tick posted just before its task was cancelled is dropped.
                    if (task != timerTask)
                        return;
                    timerText.setText(seconds + "");
                    // The post-decrement compares before lowering the count. Ticks show 30, 29 and
                    // so on down to 0, and the tick that shows 0 clicks next, about 30 seconds
                    // after the question appeared.
                    if (seconds-- == 0)
                        nextButton.performClick();
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    // One entry per option shown: choice 1 when its toggle is checked, 0 when not.
    public final ArrayList<QuizAnswer> getAnswer(int question) {
        ArrayList<QuizAnswer> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Only toggles shown for this question produce rows, so a three-option question yields
            // three entries with option numbers 1 to 3.
            if (answerButtons[i].getVisibility() == View.VISIBLE) {
                QuizAnswer answer = new QuizAnswer();
                answer.questionNumber = question;
                answer.optionNumber = i + 1;
                answer.choice = answerButtons[i].isChecked() ? 1 : 0;
                list.add(answer);
            }
        }
        return list;
    }

    public final void saveAnswer(ArrayList<QuizAnswer> list) {
        for (QuizAnswer answer : list)
            answerRepository.saveAnswer(answer.questionNumber, answer.optionNumber, answer.choice);
    }

    public final void showResult() {
        // Counts the true flags that ActivityResult.checkAnswers returns for the key and the
        // stored answers.
        int correct = Collections.frequency(ActivityResult.checkAnswers(questions, answerRepository.getUserAnswers()), true);
        String correctMessage = " الأجوبة الصحيحة : " + correct;
        // Assumes 40 questions per series: 31 correct gives 9 wrong.
        String incorrectMessage = " الأجوبة الخاطئة : " + (40 - correct);
        // The next series exists when the answer key has rows for it.
        if (!new DatabaseHelper(this).getCorrectAnswers(mainNumber + 1 + "").isEmpty()) {
            // Reached when series mainNumber + 1 has key rows. The int sum runs before the string
            // join, so series 3 queries "4", not "31". The dialogs read their messages from static
            // fields, so these are set before show.
            YesNoDialogFragment.correctMessage = correctMessage;
            YesNoDialogFragment.incorrectMessage = incorrectMessage;
            new YesNoDialogFragment().show(getSupportFragmentManager(), "result");
        } else {
            CompleteDialogFragment.correctMessage = correctMessage;
            CompleteDialogFragment.incorrectMessage = incorrectMessage;
            new CompleteDialogFragment().show(getSupportFragmentManager(), "result");
        }
    }

    // 1 opens the result of this series, 2 starts the next series, anything else does nothing.
    @Override
    public final void onResult(int result) {
        if (result == 1 || result == 2) {
            Intent intent = new Intent(this, result == 1 ? ActivityResult.class : ActivityQuiz.class);
            intent.putExtra("MainNumber", result == 1 ? mainNumber : mainNumber + 1);
            startActivity(intent);
            // Finishing removes this quiz from the back stack, so pressing back from the result or
            // from the next series does not return here.
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving mid-series stops the countdown.
        if (timer != null) {
            timer.cancel();
        }
    }
}
