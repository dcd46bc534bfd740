package database;

import android.content.Context;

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
        // A null where clause and null arguments delete every row.
        helper.getWritableDatabase().delete("UserAnswers", null, null);
    }

    public void saveAnswer(int question, int option, int choice) {
        // Saving the same question and option again can replace the earlier row, depending on the
        // table's keys.
        helper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO UserAnswers VALUES (?, ?, ?)", new Object[]{question, option, choice});
    }

    public ArrayList<QuizAnswer> getUserAnswers() {
        // Columns must stay in question, option, choice order; readAnswers reads them by position.
        return DatabaseHelper.readAnswers(helper.getReadableDatabase().rawQuery("SELECT question, optionNo, choice FROM UserAnswers", null));
    }
}
