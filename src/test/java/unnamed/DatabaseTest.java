/*
 * Runs against the real quiz application named in the manifest, checking the content the database
 * holds on first open and then its queries, updates and upgrade. A @Before step resets
 * DatabaseManager's private static instance by reflection, so each test's getInstance builds a new
 * manager. The first test checks the shipped levels and questions one by one. The second narrows
 * queries by limit, category and codes, changes one level and one question, then runs onUpgrade
 * and checks that the changes survive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.timequiz.flags.FlagsQuizApplication;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private DatabaseManager db;

    @Before
    public void openDatabase() throws Exception {
        // Each test has a fresh application and database file, so the singleton is opened anew.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so the target object is null; setting it to null makes the next
        // getInstance create a new manager.
        instance.set(null, null);
        db = DatabaseManager.getInstance();
    }

    @Test
    public void appStartsFromItsManifestAndFillsTheDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FlagsQuizApplication);
        assertTrue(QuizApplication.getInstance() == RuntimeEnvironment.getApplication());
        Resources res = QuizApplication.getInstance().getResources();

        List<Level> levels = db.getLevels();
        assertEquals(10, levels.size());
        Set<String> codes = new HashSet<String>();
        for (Level level : levels) {
            // Only level 1 starts unlocked.
            assertEquals(level.getNumber() != 1, level.isLocked());
            List<GameState> questions = db.getQuestions(level.getRowId());
            // Levels 1 to 9 hold 23 questions each and level 10 holds 16: 9 × 23 + 16 = 223, the
            // total checked after the loop.
            assertEquals(level.getNumber() < 10 ? 23 : 16, questions.size());
            for (GameState q : questions) {
                // add returns false on a repeat, so every country code appears once across all
                // levels.
                assertTrue(codes.add(q.getCode()));
                assertEquals(level.getNumber(), q.getLevelNumber());
                assertEquals((int) FlagResources.getFlagResource(q.getCode()), q.getContentResId());
                // The correct answer's string resource is named after the flag resource with a
                // country_ prefix, which ties both resources to the same code.
                assertEquals("country_" + res.getResourceEntryName(q.getContentResId()), res.getResourceEntryName(q.getCorrectAnswer()));
                List<Integer> choices = Arrays.asList(q.getAnswer1ResId(), q.getAnswer2ResId(), q.getAnswer3ResId(), q.getAnswer4ResId(), q.getAnswer5ResId(), q.getAnswer6ResId(), q.getAnswer7ResId());
                // The first of the seven answer slots holds the correct answer, and the next
                // assertion requires all seven to differ.
                assertEquals(q.getCorrectAnswer(), (int) choices.get(0));
                assertEquals(7, new HashSet<Integer>(choices).size());
                assertTrue(q.getCategory() >= 1 && q.getCategory() <= 5);
                assertEquals(0, q.getType());
            }
        }
        assertEquals(223, codes.size());
        // A player's country comes in upper case, and is found under any default locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals(FlagResources.getFlagResource("it"), FlagResources.getFlagResource("IT"));
        } finally {
            // Restored in finally so a failed assertion does not leave the Turkish locale set for
            // later tests.
            Locale.setDefault(locale);
        }
        assertEquals("Poland", res.getString(db.getQuestionByCode("pl").getCorrectAnswer()));
        assertEquals(1, db.getQuestionByCode("pl").getCategory());
        assertEquals(2, db.getQuestionByCode("jp").getCategory());
    }

    @Test
    public void questionsAndLevelsAreQueriedUpdatedAndKeptOnUpgrade() {
        // in learn order up to a limit, and by category
        List<GameState> level3 = db.getQuestionsByCategory(3, null);
        // The first argument limits the count, here to 3; a null category means any category.
        assertEquals(3, level3.size());
        List<GameState> level3Asia = db.getQuestionsByCategory(3, 2);
        assertEquals(3, level3Asia.size());
        for (GameState q : level3Asia) {
            assertEquals(2, q.getCategory());
        }
        for (GameState q : db.getQuestionsByCategories(10, Arrays.asList(1, 5))) {
            assertTrue(q.getCategory() == 1 || q.getCategory() == 5);
        }
        // by codes
        List<GameState> byCodes = db.getQuestionsByCodes(new String[]{"pl", "jp", "xx"});
        // The unknown code xx is skipped without error, leaving pl and jp.
        assertEquals(2, byCodes.size());

        // a level and a question updated
        Level level2 = db.getLevelByNumber(2);
        // Level 3 is unlocked by level 2.
        assertEquals(level2.getRowId(), db.getUnlockingLevel(3).getRowId());
        level2.setLocked(false);
        level2.setPoints(1500);
        db.updateLevel(level2);
        GameState pl = db.getQuestionByCode("pl");
        AppUtils.applyAnswerResult(pl, true);
        db.updateQuestion(pl);
        assertFalse(db.getLevel(level2.getRowId()).isLocked());
        assertTrue(db.getQuestion(pl.getRowId()).isAnswered());
        // Only level 2 has been given points, so the total equals its 1500.
        assertEquals(1500, db.getTotalPoints());

        // an upgrade rebuilds the tables and keeps the progress
        DatabaseHelper helper = new DatabaseHelper(QuizApplication.getInstance());
        // A second helper on the same database file runs the upgrade step directly, and the
        // existing manager then reads the rebuilt tables.
        helper.onUpgrade(helper.getWritableDatabase(), 36, 37);
        Level upgraded = db.getLevelByNumber(2);
        // Level 2's unlock and points survive the rebuild, while level 3, never changed, stays
        // locked.
        assertFalse(upgraded.isLocked());
        assertEquals(1500, upgraded.getPoints());
        assertTrue(db.getLevelByNumber(3).isLocked());
        GameState plAfter = db.getQuestionByCode("pl");
        assertTrue(plAfter.isAnswered());
        assertEquals(1, plAfter.getCorrectIndex());
        assertEquals(1, db.countQuestions(1));
        // Integer.MAX_VALUE as the limit returns every question, so the rebuild neither drops nor
        // duplicates any of the 223.
        assertEquals(223, db.getQuestionsByCategory(Integer.MAX_VALUE, null).size());
    }
}
