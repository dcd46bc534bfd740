/*
 * Scores a finished 40-question quiz series and shows the outcome. onCreate reads the series
 * number from the intent, loads the correct option rows for that series and all stored user
 * answers, and passes both to checkAnswers, which yields one correct or incorrect flag per
 * question. showScore then totals those flags into the title, shows them in a grid adapter and
 * wires the buttons. checkAnswers and findAnswer are static and read only their arguments, so
 * another screen can call them.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.quiz;

import app.model.QuizAnswer;
import app.ui.AdManager;
import app.ui.UiUtils;
import ui.ResultAdapter;
import database.AnswerRepository;
import database.DatabaseHelper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ActivityResult extends AppCompatActivity {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public RecyclerView recyclerView;
    public TextView titleView;
    /**
     * One flag per question, index 0 for question 1; filled in onCreate before showScore reads it.
     */
    public ArrayList<Boolean> correctFlags;
    /**
     * Series number, passed to the database query and sent back to ActivityQuiz when the user
     * reviews the answers.
     */
    public int mainNumber = 1;
    public ArrayList<QuizAnswer> questions, answers;
    public AdManager adManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result);

        if (Build.VERSION.SDK_INT <= 22)
            getWindow().setFlags(1024, 1024);

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitleTextColor(-1);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        UiUtils.applyLightSystemUi(this);
        // The helper is built with this context before the static initDatabase call; the instance
        // itself is not kept.
        new DatabaseHelper(this);

        DatabaseHelper.initDatabase();
        titleView.setText(getResources().getString(R.string.resultQuiz));

        Bundle extras = getIntent().getExtras();

        // Without extras the series is 1; with extras that lack the key, Bundle.getInt yields 0.
        if (extras == null)
            mainNumber = 1;
        else
            mainNumber = extras.getInt("MainNumber");

        // The series number is passed as its decimal string, so 3 becomes "3".
        questions = new DatabaseHelper(this).getCorrectAnswers(new StringBuilder("").append(mainNumber).toString());
        // User answers are not filtered by series here; checkAnswers matches them by question and
        // option number.
        answers = new AnswerRepository(this).getUserAnswers();
        correctFlags = checkAnswers(questions, answers);
        showScore();
    }

    // Also scores a finished series in ActivityQuiz
    public static ArrayList<Boolean> checkAnswers(ArrayList<QuizAnswer> questions, ArrayList<QuizAnswer> answers) {
        ArrayList<Boolean> correctFlags = new ArrayList<>();

        // A question counts as correct only when every one of its options matches
        for (int i = 1; i < 41; i++) {

            // Questions run from 1 to 40, so the result always has 40 entries, and a question's
            // option count is the number of correct-answer rows with its number.
            int nbrQuestions = 0;
            for (int j = 0; j < questions.size(); j++)
                if (questions.get(j).questionNumber == i)
                    nbrQuestions = nbrQuestions + 1;

            int score = 0;
            for (int j = 0; j < nbrQuestions; j++) {

                // Options are checked in order. A missing user entry stops the scan with the score
                // below the option count, so the question is marked wrong. For example, with 4
                // options where 1 and 2 match and option 3 has no entry, the score is 2 and the
                // flag is false.
                if (findAnswer(answers, i, j + 1) == 5) {
                    break;

                } else if (findAnswer(questions, i, j + 1) == findAnswer(answers, i, j + 1))
                    score = score + 1;
            }

            int isItCorrect;

            // A question with no rows gives 0 == 0, so it counts as correct.
            if (score == nbrQuestions)
                isItCorrect = 1;
            else
                isItCorrect = 0;

            correctFlags.add(isItCorrect == 1);
        }
        return correctFlags;
    }

    public final void showScore() {

        TextView resultTitle = findViewById(R.id.toolbar_title);
        // The count and a fixed /40 denominator follow this label, so 27 correct shows as the
        // label then "27/40".
        StringBuilder result = new StringBuilder(" نتيجة الإختبار : ");

        int totalCorrect = 0;
        for (int i = 0; i < correctFlags.size(); i++)
            if (correctFlags.get(i))
                totalCorrect++;

        resultTitle.setText(result.append(totalCorrect).append("/40 ").toString());

        recyclerView = findViewById(R.id.recyclerview);
        // Rotating 180 degrees around Y mirrors the grid horizontally, so the cells run from right
        // to left.
        recyclerView.setRotationY(180f);

        // Five columns give eight rows for the 40 flags.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setHasFixedSize(true);

        recyclerView.setNestedScrollingEnabled(false);

        ResultAdapter adapter = new ResultAdapter(correctFlags);
        recyclerView.setAdapter(adapter);
        adapter.listener = new ResultActivityListener(this);

        Button btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> finish());

        Button btnAnswer = findViewById(R.id.btnAnswer);
        // Reopens the quiz for the same series, then finishes this screen so that back does not
        // return to it.
        btnAnswer.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityResult.this, ActivityQuiz.class);
            intent.putExtra("MainNumber", mainNumber);
            startActivity(intent);
            finish();
        });

        adManager = new AdManager(this);
        AdManager.loadInterstitial(this);
    }

    // Returns 5 when no entry exists for the given question and option
    public static int findAnswer(ArrayList<QuizAnswer> list, int mainNum, int pos) {
        // Linear scan in which the first row matching both numbers wins if there are duplicates.
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).questionNumber == mainNum && list.get(i).optionNumber == pos)
                return list.get(i).choice;
        return 5;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        // Home closes the screen, and the superclass result is still returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Adapter listener that only holds the ActivityResult reference.
     */
    public static final class ResultActivityListener implements ResultAdapter.ResultListener {

        public final ActivityResult activity;

        public ResultActivityListener(ActivityResult activity) {
            this.activity = activity;
        }
    }
}
