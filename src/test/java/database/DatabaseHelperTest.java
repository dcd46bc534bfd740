/*
 * Robolectric tests of DatabaseHelper and AnswerRepository, each starting from a fresh database
 * because setUp deletes the file first. They check that bundled sign and simulator rows come back
 * in numeric id order, that each series has its answer key, that saved answers replace earlier
 * choices until cleared, and that initDatabase builds the file only once. The two static helpers
 * turn an answer into text and count a table's rows.
 */
package database;

import static org.junit.Assert.*;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.QuizAnswer;
import app.model.SerializableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    Application app;
    DatabaseHelper helper;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Without this, answers saved or rows inserted by one test would reach the next, and the
        // first-run test could not assert that the file is absent.
        app.deleteDatabase("coderoute.db");
        helper = new DatabaseHelper(app);
    }

    // Signs of categories 2..5 come as ids 1..12 in order; simulator rows 1..11 in numeric id order.
    @Test
    public void queriesReturnBundledRowsInNumericOrder() {
        List<String> images = new ArrayList<>();
        // All four categories fill one list, so the check passes only if each category returns its
        // rows in id order and together they cover ids 1 to 12 with no gaps.
        for (int c = 2; c <= 5; c++)
            for (SerializableBean b : helper.getSigns(c)) images.add(b.image);
        List<String> expected = new ArrayList<>();
        // Names built from the counter run s1, s2 … s12, so a text ordering (s1, s10, s11, s12, s2
        // …) would fail here.
        for (int i = 1; i <= 12; i++) expected.add("signs/s" + i + ".png");
        assertEquals(expected, images);
        List<String> sim = new ArrayList<>(), expectedSim = new ArrayList<>();
        for (SerializableBean b : helper.getSimulatorItems(1)) sim.add(b.image);
        for (int i = 1; i <= 11; i++) expectedSim.add("simulator/m" + i + ".png");
        assertEquals(expectedSim, sim);
    }

    // A category gives only its own signs, each text with its image; the quiz row's id has none.
    @Test
    public void categorySignsHoldTheirTextAndImage() {
        ArrayList<SerializableBean> signs = helper.getSigns(3);
        assertEquals(3, signs.size());
        assertEquals("ممنوع المرور", signs.get(0).text);
        assertEquals("signs/s4.png", signs.get(0).image);
        assertEquals("السرعة القصوى 60", signs.get(2).text);
        assertTrue(helper.getSigns(1).isEmpty());
    }

    // A series' key: question = SubLevel, option = ProblemNo, choice = Answer; no key past the last level.
    @Test
    public void answerKeyOfSeries() {
        ArrayList<QuizAnswer> key = helper.getCorrectAnswers("1");
        // Index 120 is the last of 121 entries, so key.get(120) checks the final row: question 40,
        // option 4.
        assertEquals(121, key.size());
        assertEquals("1,1,0", str(key.get(0)));
        assertEquals("1,2,1", str(key.get(1)));
        assertEquals("40,4,0", str(key.get(120)));
        assertEquals("1,1,1", str(helper.getCorrectAnswers("2").get(0)));
        assertTrue(helper.getCorrectAnswers("3").isEmpty());
    }

    // Saved answers read back (a toggle replaces the option's earlier choice) until cleared.
    @Test
    public void storedAnswersReadBackAndCleared() {
        // A new repository is made for each save, so a later read can only find these answers in
        // the database.
        new AnswerRepository(app).saveAnswer(1, 2, 1);
        new AnswerRepository(app).saveAnswer(2, 1, 1);
        // Same question and option as the first save; the expected set holds only this choice 0,
        // not the earlier 1.
        new AnswerRepository(app).saveAnswer(1, 2, 0);
        AnswerRepository repo = new AnswerRepository(app);
        HashSet<String> read = new HashSet<>();
        for (QuizAnswer a : repo.getUserAnswers()) read.add(str(a));
        // A set is compared because the test does not fix the order of the returned rows.
        assertEquals(new HashSet<>(Arrays.asList("1,2,0", "2,1,1")), read);
        repo.clearAnswers();
        assertTrue(new AnswerRepository(app).getUserAnswers().isEmpty());
    }

    // The first run builds the database from the asset; a later run keeps its changes.
    @Test
    public void firstRunBuildsLaterRunKeeps() {
        assertFalse(app.getDatabasePath("coderoute.db").exists());
        DatabaseHelper.initDatabase();
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(6, count(db, "MainSigns"));
        db.execSQL("INSERT INTO levels VALUES (3)");
        db.close();
        DatabaseHelper.initDatabase();
        // Getting 3 here shows the inserted row survived, so the second initDatabase did not
        // replace the file.
        assertEquals(3, count(new DatabaseHelper(app).getReadableDatabase(), "levels"));
    }

    /**
     * This gives question, option and choice joined by commas, the form of every expected string
     * above.
     */
    static String str(QuizAnswer a) {
        return a.questionNumber + "," + a.optionNumber + "," + a.choice;
    }

    static int count(SQLiteDatabase db, String table) {
        // The table name is joined into the SQL unquoted, so it must be a plain table name.
        Cursor c = db.rawQuery("SELECT count(*) FROM " + table, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }
}
