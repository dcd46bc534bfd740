/*
 * Wraps the SQLite file coderoute.db at version 1. On a fresh install onCreate runs every
 * non-blank line of the SQL asset, and afterwards readers query the Signs, Simulator and Quiz
 * tables. Each reader opens the database, copies the rows into a new list and closes the database
 * before returning. The context field is static and holds the context of the most recent
 * constructor call, which initDatabase and onCreate both use.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.QuizAnswer;
import app.model.SerializableBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The bundled database, built once from the SQL text asset (one statement a line).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Overwritten by each constructor; initDatabase relies on a helper having been built first.
     */
    public static Context context;

    public DatabaseHelper(Context ctx) {
        super(ctx, "coderoute.db", null, 1);
        context = ctx;
    }

    // Opening the database runs onCreate on the first run only; later runs leave it as it is.
    public static void initDatabase() {
        new DatabaseHelper(context).getWritableDatabase().close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each line must be one whole statement, so a statement split over several lines would
        // fail.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("database/coderoute.sql"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null)
                if (line.trim().length() > 0)
                    db.execSQL(line);
        } catch (IOException e) {
            // An unreadable asset makes the creation fail with an unchecked exception, so the
            // creating transaction is not committed.
            throw new RuntimeException(e);
        }
    }

    /**
     * With the version fixed at 1, there is no upgrade step to run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<SerializableBean> getSigns(int categoryId) {
        // The cast sorts ids numerically, so id 10 comes after 9 rather than between 1 and 2.
        return readBeans("SELECT text, image FROM Signs WHERE id_cat = ? ORDER BY cast(id as REAL) ASC", categoryId);
    }

    public ArrayList<SerializableBean> getSimulatorItems(int categoryId) {
        return readBeans("SELECT text, image FROM Simulator WHERE id_cat = ? ORDER BY cast(id as REAL) ASC", categoryId);
    }

    private ArrayList<SerializableBean> readBeans(String query, int categoryId) {
        ArrayList<SerializableBean> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The category id is bound as its decimal text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(categoryId)});
        while (cursor.moveToNext()) {
            SerializableBean bean = new SerializableBean();
            bean.text = cursor.getString(0);
            bean.image = cursor.getString(1);
            list.add(bean);
        }
        cursor.close();
        db.close();
        return list;
    }

    public ArrayList<QuizAnswer> getCorrectAnswers(String mainLevel) {
        SQLiteDatabase db = getReadableDatabase();
        // Rows are ordered by question, then option. mainLevel is bound as given, so callers pass
        // the series number as text.
        ArrayList<QuizAnswer> list = readAnswers(db.rawQuery("SELECT SubLevel, ProblemNo, Answer FROM Quiz WHERE MainLevel = ? ORDER BY SubLevel, ProblemNo", new String[]{mainLevel}));
        db.close();
        return list;
    }

    // Rows of (question, option, choice), as the answer key and the stored answers both hold them.
    static ArrayList<QuizAnswer> readAnswers(Cursor cursor) {
        ArrayList<QuizAnswer> list = new ArrayList<>();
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
