package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.QuizAnswer;

import java.util.ArrayList;

/**
 * The answers given in the series being (or last) played, in the UserAnswers table of the bundled
 * database; the quiz clears them when a series starts.
 */
public final class AnswerRepository {
    public DatabaseHelper helper;

    public AnswerRepository(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void clearAnswers() {
        helper.getWritableDatabase().delete("UserAnswers", null, null);
    }

    public void saveAnswer(int question, int option, int choice) {
        helper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO UserAnswers VALUES (?, ?, ?)", new Object[]{question, option, choice});
    }

    public ArrayList<QuizAnswer> getUserAnswers() {
        ArrayList<QuizAnswer> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT question, optionNo, choice FROM UserAnswers", null);
        while (cursor.moveToNext()) {
            QuizAnswer answer = new QuizAnswer();
            answer.questionNumber = cursor.getInt(0);
            answer.optionNumber = cursor.getInt(1);
            answer.choice = cursor.getInt(2);
            list.add(answer);
        }
        cursor.close();
        return list;
    }
}
