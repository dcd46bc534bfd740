/*
 * Shows the stored answers for one quiz part: a presentation image and up to four read-only toggle
 * buttons, each checked where the saved choice is 1. onCreate takes MainNumber and SubNumber from
 * the intent, reads the matching rows from the Quiz table, and loads the image asset named after
 * both numbers. It then wires the answer button to ActivityResult. The toolbar title is set twice,
 * and the second text, built from mainNumber, is the one that stays. The banner container is
 * looked up late in onCreate but still before onStart and onResume, which toggle it by
 * connectivity.
 */
package com.solnenor.t3lim_siya9a_coderoute.activity.quiz;

import database.DatabaseHelper;
import app.model.QuizAnswer;
import app.ui.AdManager;
import app.ui.UiUtils;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solnenor.t3lim_siya9a_coderoute.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ActivityAnswer extends AppCompatActivity {
    public ImageView presentationImage;
    public int mainNumber;
    public int subNumber;
    public ArrayList<QuizAnswer> questions;
    public TextView toolbarTitle;
    public FrameLayout adContainer;
    public ToggleButton[] answerButtons = new ToggleButton[4];

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_answer);
        // On API level 22 and below the window is made fullscreen; newer versions keep the status
        // bar.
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
        toolbarTitle.setText(getResources().getString(R.string.AnswerQuiz));
        Bundle extras = getIntent().getExtras();
        // With no extras at all, both numbers default to 1; with extras present but a key missing,
        // getInt yields 0 for that number.
        if (extras == null) {
            mainNumber = 1;
            subNumber = 1;
        } else {
            mainNumber = extras.getInt("MainNumber");
            subNumber = extras.getInt("SubNumber");
        }
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        String mainNum = mainNumber + "";
        String subNum = subNumber + "";
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        ArrayList<QuizAnswer> list = new ArrayList<>();
        // Both numbers are passed as string selection arguments; with no orderBy, rows come back
        // in whatever order the database returns them.
        Cursor cursor = readableDatabase.query("Quiz", new String[]{"MainLevel", "SubLevel", "ProblemNo", "Answer"},
                "MainLevel=?and SubLevel=?", new String[]{mainNum, subNum}, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                QuizAnswer answer = new QuizAnswer();
                cursor.getInt(0);
                // Values follow the projection order: questionNumber gets SubLevel, optionNumber
                // gets ProblemNo, and choice gets Answer.
                answer.questionNumber = cursor.getInt(1);
                answer.optionNumber = cursor.getInt(2);
                answer.choice = cursor.getInt(3);
                list.add(answer);
            } while (cursor.moveToNext());
        }
        // The cursor and then the database are closed right after the loop; questions keeps only
        // the int values copied out of the rows.
        cursor.close();
        readableDatabase.close();
        questions = list;
        ((TextView) findViewById(R.id.toolbar_title)).setText(" سلسلة : " + mainNumber);
        presentationImage = findViewById(R.id.imgPresentation);
        // For example, mainNumber 2 and subNumber 3 give image/quiz/image/s2/quiz_2_3.jpg.
        String assetPath = "image/quiz/image/s" + mainNumber + "/quiz_" + mainNumber + "_" + subNumber + ".jpg";
        // A missing or unreadable asset is caught and ignored, leaving the image view with its
        // layout content; try-with-resources closes the stream in either case.
        try (InputStream stream = getAssets().open(assetPath)) {
            Drawable drawable = Drawable.createFromStream(stream, null);
            presentationImage.setImageDrawable(drawable);
        } catch (IOException ignored) {
        }
        ((FloatingActionButton) findViewById(R.id.btnAnswer)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Only MainNumber is passed on, and finish removes this screen, so going back from
                // ActivityResult skips it.
                Intent intent = new Intent(ActivityAnswer.this, ActivityResult.class);
                intent.putExtra("MainNumber", mainNumber);
                startActivity(intent);
                finish();
            }
        });
        answerButtons[0] = findViewById(R.id.btnOne);
        answerButtons[1] = findViewById(R.id.btnTwo);
        answerButtons[2] = findViewById(R.id.btnThree);
        answerButtons[3] = findViewById(R.id.btnFour);
        int size = questions.size();
        // All four buttons are hidden first so that slots without a row stay gone; for example,
        // three rows show buttons 0 to 2 and leave button 3 hidden.
        for (int i = 0; i < 4; i++) {
            answerButtons[i].setVisibility(View.GONE);
        }
        // Row i drives button i, and the array has four slots, so a fifth row would index past it.
        // Buttons are disabled so the saved choices can be viewed but not changed.
        for (int i = 0; i < size; i++) {
            answerButtons[i].setVisibility(View.VISIBLE);
            answerButtons[i].setEnabled(false);
            if (questions.get(i).choice == 1) {
                answerButtons[i].setChecked(true);
            } else {
                answerButtons[i].setChecked(false);
            }
        }
        adContainer = findViewById(R.id.ad_view_container);
        new AdManager(this);
        AdManager.showBanner(this, adContainer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Unlike the other screens, this one passes every item to the superclass for the return
        // value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner container is visible only while connected, re-checked in onStart as well.
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        adContainer.setVisibility(UiUtils.isNetworkConnected(this) ? View.VISIBLE : View.GONE);
    }
}
