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
            assertEquals(level.getNumber() != 1, level.isLocked());
            List<GameState> questions = db.getQuestions(level.getRowId());
            assertEquals(level.getNumber() < 10 ? 23 : 16, questions.size());
            for (GameState q : questions) {
                assertTrue(codes.add(q.getTitle()));
                assertEquals(level.getNumber(), q.getPoints());
                assertEquals((int) FlagResources.getFlagResource(q.getTitle()), q.getLevel());
                assertEquals("country_" + res.getResourceEntryName(q.getLevel()), res.getResourceEntryName(q.getCurrent()));
                List<Integer> choices = Arrays.asList(q.getWidth(), q.getHeight(), q.getPosX(), q.getPosY(), q.getColor(), q.getRows(), q.getColumns());
                assertEquals(q.getCurrent(), (int) choices.get(0));
                assertEquals(7, new HashSet<Integer>(choices).size());
                assertTrue(q.getOffset() >= 1 && q.getOffset() <= 5);
                assertEquals(0, q.getStep());
            }
        }
        assertEquals(223, codes.size());
        // A player's country comes in upper case, and is found under any default locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals(FlagResources.getFlagResource("it"), FlagResources.getFlagResource("IT"));
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals("Poland", res.getString(db.getQuestionByCode("pl").getCurrent()));
        assertEquals(1, db.getQuestionByCode("pl").getOffset());
        assertEquals(2, db.getQuestionByCode("jp").getOffset());
    }

    @Test
    public void questionsAndLevelsAreQueriedUpdatedAndKeptOnUpgrade() {
        // in learn order up to a limit, and by category
        List<GameState> level3 = db.getQuestionsByCategory(3, null);
        assertEquals(3, level3.size());
        List<GameState> level3Asia = db.getQuestionsByCategory(3, 2);
        assertEquals(3, level3Asia.size());
        for (GameState q : level3Asia) {
            assertEquals(2, q.getOffset());
        }
        for (GameState q : db.getQuestionsByCategories(10, Arrays.asList(1, 5))) {
            assertTrue(q.getOffset() == 1 || q.getOffset() == 5);
        }
        // by codes
        List<GameState> byCodes = db.getQuestionsByCodes(new String[]{"pl", "jp", "xx"});
        assertEquals(2, byCodes.size());

        // a level and a question updated
        Level level2 = db.getLevelByNumber(2);
        assertEquals(level2.getRowId(), db.getUnlockingLevel(3).getRowId());
        level2.setLocked(false);
        level2.setPoints(1500);
        db.updateLevel(level2);
        GameState pl = db.getQuestionByCode("pl");
        AppUtils.applyAnswerResult(pl, true);
        db.updateQuestion(pl);
        assertFalse(db.getLevel(level2.getRowId()).isLocked());
        assertTrue(db.getQuestion(pl.getTimestamp()).isEnabled());
        assertEquals(1500, db.getTotalPoints());

        // an upgrade rebuilds the tables and keeps the progress
        DatabaseHelper helper = new DatabaseHelper(QuizApplication.getInstance());
        helper.onUpgrade(helper.getWritableDatabase(), 36, 37);
        Level upgraded = db.getLevelByNumber(2);
        assertFalse(upgraded.isLocked());
        assertEquals(1500, upgraded.getPoints());
        assertTrue(db.getLevelByNumber(3).isLocked());
        GameState plAfter = db.getQuestionByCode("pl");
        assertTrue(plAfter.isEnabled());
        assertEquals(1, plAfter.getIndex());
        assertEquals(1, db.countQuestions(1));
        assertEquals(223, db.getQuestionsByCategory(Integer.MAX_VALUE, null).size());
    }
}
