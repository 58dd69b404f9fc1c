/*
 * Robolectric tests that drive the timed, numeric and type-in level screens, then check what the
 * database holds afterwards: scores, points, play counts, perfect marks and which levels are
 * unlocked. Each test starts from a fresh DatabaseManager singleton. Helpers start a level's
 * activity by its row id, pick right or wrong option buttons, and play a whole game with a chosen
 * elapsed time. Tests without a @Config run the time mode, where a lower score is better.
 * PointsApp switches to points mode and supplies numeric questions and a hints database.
 */
package pl.velviren.app.android.quizcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.ads.InterstitialAd;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.timequiz.flags.FlagsQuizApplication;
import unnamed.DatabaseManager;
import unnamed.GameState;
import unnamed.HintDao;
import unnamed.Level;
import unnamed.ListLoader;
import unnamed.QuizState;
import unnamed.StringPair;

/**
 * The level screens and the scoring and unlocking rules of the timed game.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelGameTest {

    /** The flags flavour in points mode, with numeric data and a hints table, for the level types flags lacks. */
    public static class PointsApp extends FlagsQuizApplication {
        /**
         * Kept static so the type-in test can insert hint rows into the same database the app's
         * HintDao was given.
         */
        static SQLiteDatabase db;

        @Override
        public int getGameMode() {
            return 2;
        }

        @Override
        public ListLoader getDataProvider() {
            // Every level gets the same two sums, so a numeric level's first question is "2+2="
            // with the answer 4.
            return level -> Arrays.asList(new StringPair("2+2=", "4"), new StringPair("3*4=", "12"));
        }

        @Override
        public HintDao createHintDao(SQLiteDatabase database) {
            // Stored before the anonymous HintDao's initializer copies it into its database field.
            db = database;
            return new HintDao() {
                { this.database = db; }

                @Override
                public void refresh() {
                }
            };
        }
    }

    @Before
    public void setUp() throws Exception {
        // DatabaseManager keeps a static instance. Clearing it makes getInstance build a new one
        // instead of returning the one from an earlier test.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The static field outlives a test, and the timed-game test checks that it becomes 4.
        QuizState.forceFragmentId = -1;
        // Sets the three do-not-show-again help flags, so no help prompt appears on top of the
        // games.
        app().getSharedPreferences(app().getPreferencesName(), 0).edit()
                .putBoolean("PREF_HELP_TIME_LEVEL_DO_NOT_SHOW_AGAIN", true)
                .putBoolean("PREF_HELP_WRITE_LEVEL_DO_NOT_SHOW_AGAIN", true)
                .putBoolean("PREF_HELP_WRITE_ANSWER_QUESTION_DO_NOT_SHOW_AGAIN", true).commit();
    }

    static QuizApplication app() {
        return (QuizApplication) RuntimeEnvironment.getApplication();
    }

    static DatabaseManager db() {
        return DatabaseManager.getInstance();
    }

    static <T extends Activity> T start(Class<T> type, Level level) {
        // Levels are passed by row id under INTENT_LEVEL_NUMBER. setup takes the activity through
        // create, start and resume.
        return Robolectric.buildActivity(type, new Intent(app(), type).putExtra("INTENT_LEVEL_NUMBER", level.getRowId())).setup().get();
    }

    /**
     * Stores a new type for the level and returns it. The tests use type 3 with
     * NumericLevelGameActivity and type 2 with WriteLevelGameActivity.
     */
    static Level level(int number, int type) {
        Level level = db().getLevelByNumber(number);
        level.setType(type);
        db().updateLevel(level);
        return level;
    }

    /** An option button with the right (or a wrong) answer to the question shown. */
    static Button option(NormalTimeLevelGameActivity game, boolean right) {
        // The question on screen is at questionIndex - 1. Each option button's tag is compared
        // with that question's correct answer.
        int answer = game.questions.get(game.questionIndex - 1).getCorrectAnswer();
        for (int id : new int[]{R.id.firstOptionButton, R.id.secondOptionButton, R.id.thirdOptionButton, R.id.fourthOptionButton}) {
            Button button = game.findViewById(id);
            // The int answer is compared by value with the unboxed tag. The first button that
            // matches (right) or differs (wrong) is returned; if none does, the test fails.
            if (((Integer) button.getTag() == answer) == right) {
                return button;
            }
        }
        throw new AssertionError();
    }

    /** Waits out the countdown, gives `wrong` wrong answers and all the right ones, the last after `seconds`. */
    static void play(NormalTimeLevelGameActivity game, int seconds, int wrong) {
        // Five seconds of main-looper time pass first, and the game must be running before any
        // click counts.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(game.running);
        for (int i = 0; i < wrong; i++) {
            option(game, false).performClick();
        }
        // The right answers stop one short of the end, so the elapsed time can be set before the
        // final click.
        while (game.questionIndex < game.questionCount) {
            option(game, true).performClick();
        }
        // The long literal makes the product long; at int width, 3 s would already overflow (3 000
        // 000 000 is over the int maximum). Moving startTime back makes the game see `seconds`
        // elapsed.
        game.startTime = System.nanoTime() - seconds * 1000000000L;
        option(game, true).performClick();
        assertFalse(game.running);
        // Runs the tasks the end of the game posted to the main looper before the test reads the
        // result.
        shadowOf(game.getMainLooper()).idle();
    }

    /** Stores the question with no wrong answers of its own, so they come from other questions. */
    static void clearWrongAnswers(GameState q) {
        q.setAnswer2ResId(0);
        q.setAnswer3ResId(0);
        q.setAnswer4ResId(0);
        q.setAnswer5ResId(0);
        q.setAnswer6ResId(0);
        q.setAnswer7ResId(0);
        db().updateQuestion(q);
    }

    static String dialogText(TimeLevelGameActivity game, int id) {
        return ((TextView) game.resultDialog.findViewById(id)).getText().toString();
    }

    @Test
    public void timedGameEndsInTheResultDialogWhoseButtonsLeadBack() {
        // The app's start preloads the interstitial that the end of a game shows, once in 30 s.
        Robolectric.buildActivity(MainActivity.class).setup();
        NormalTimeLevelGameActivity game = start(NormalTimeLevelGameActivity.class, db().getLevelByNumber(1));
        // Every loaded question is played in one game.
        assertEquals(game.questions.size(), game.questionCount);
        // One wrong answer at 0 s is enough for a record that unlocks level 2.
        play(game, 0, 1);
        Dialog dialog = game.resultDialog;
        assertTrue(dialog.isShowing());
        assertEquals("New record! Level 2 is unlocked.", dialogText(game, R.id.tvFinishGameDetails));
        assertEquals(1, InterstitialAd.shown);

        // Play again restarts the game in the same activity. After the countdown, the progress
        // reads 1 of questionCount.
        dialog.findViewById(R.id.btnDialogFinishGamePlayAgain).performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(game.running);
        assertEquals("1/" + game.questionCount, game.progressText.getText().toString());

        play(game, 0, 0);
        // A second game right after the first does not raise the interstitial count.
        assertEquals(1, InterstitialAd.shown);
        game.resultDialog.findViewById(R.id.btnDialogFinishGameAnotherLevel).performClick();
        // Another level sends the menu to fragment 4 through forceFragmentId, starts MainActivity
        // and finishes the game activity.
        assertEquals(4, QuizState.forceFragmentId);
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void timeModeUnlocksUnderTheTargetAndStoresBestPerfectAndPlays() {
        // 80 s with one wrong answer scores between 83000 and 84000 and leaves level 2 locked.
        // That score is therefore above the unlock target; the play is counted but not marked
        // perfect.
        play(start(NormalTimeLevelGameActivity.class, db().getLevelByNumber(1)), 80, 1);
        Level first = db().getLevelByNumber(1);
        assertTrue(db().getLevelByNumber(2).isLocked());
        assertFalse(first.isPerfect());
        assertEquals(1, first.getPlaysCount());
        int best = first.getScore();
        assertTrue(best >= 83000 && best < 84000);

        // 2 s with no mistakes gives a score under 3000. It replaces the best, marks the level
        // perfect and unlocks level 2.
        play(start(NormalTimeLevelGameActivity.class, first), 2, 0);
        first = db().getLevelByNumber(1);
        assertFalse(db().getLevelByNumber(2).isLocked());
        assertTrue(first.isPerfect());
        assertEquals(2, first.getPlaysCount());
        assertTrue(first.getScore() < 3000);

        // A slower 10 s game does not replace it, because the lower score is the better one.
        play(start(NormalTimeLevelGameActivity.class, first), 10, 0);
        assertTrue(db().getLevelByNumber(1).getScore() < 3000);
    }

    @Test
    public void aSmallLevelWithoutStoredWrongAnswersTakesThemFromEveryOtherQuestion() {
        Level first = db().getLevelByNumber(1);
        long second = db().getLevelByNumber(2).getRowId();
        List<GameState> questions = db().getQuestions(first.getRowId());
        // Questions after the sixth move to level 2, so level 1 keeps six, and none of them keeps
        // stored wrong answers.
        for (int i = 0; i < questions.size(); i++) {
            if (i >= 6) {
                questions.get(i).setLevelId(second);
            }
            clearWrongAnswers(questions.get(i));
        }
        NormalTimeLevelGameActivity game = start(NormalTimeLevelGameActivity.class, first);
        assertEquals(6, game.questionCount);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Set<Object> tags = new HashSet<Object>();
        for (int id : new int[]{R.id.firstOptionButton, R.id.secondOptionButton, R.id.thirdOptionButton, R.id.fourthOptionButton}) {
            tags.add(game.findViewById(id).getTag());
            // shown with a height: the banner's container does not squeeze the content out
            assertTrue(game.findViewById(id).getHeight() > 0);
        }
        // Four different tags mean four distinct answers on the buttons, even though no question
        // stores wrong ones.
        assertEquals(4, tags.size());
        play(game, 0, 0);
        assertTrue(game.resultDialog.isShowing());
    }

    @Test
    @Config(application = PointsApp.class)
    public void pointsModeUnlocksAtTheTargetAndKeepsTheBestPoints() {
        NormalTimeLevelGameActivity game = start(NormalTimeLevelGameActivity.class, db().getLevelByNumber(1));
        // 21 wrong answers at 0 s leave 2000 - 21 * 30 = 1370 points, below what unlocks level 2.
        play(game, 0, 21);
        assertTrue(db().getLevelByNumber(2).isLocked());
        assertEquals(2000 - 21 * 30, db().getLevelByNumber(1).getPoints());

        // 20 wrong answers give 2000 - 600 = 1400 points. That unlocks level 2, and the number
        // appears in the dialog title.
        play(game = start(NormalTimeLevelGameActivity.class, db().getLevelByNumber(1)), 0, 20);
        assertFalse(db().getLevelByNumber(2).isLocked());
        assertEquals(1400, db().getLevelByNumber(1).getPoints());
        assertTrue(dialogText(game, R.id.tvFinishGameTitle).contains("1400"));

        // A clean 5 s game scores 1950. That is above 1400, so the stored points rise to it.
        play(start(NormalTimeLevelGameActivity.class, db().getLevelByNumber(1)), 5, 0);
        assertEquals(1950, db().getLevelByNumber(1).getPoints());
    }

    @Test
    @Config(application = PointsApp.class)
    public void numericLevelIsPlayedWithTheDigitPad() {
        // Type 3 opens the digit pad with PointsApp's questions, the first being "2+2=".
        NumericLevelGameActivity game = start(NumericLevelGameActivity.class, level(1, 3));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("2+2=", game.answerText.getText().toString());
        // Each key is found by its label among the pad's touchable views and clicked once.
        for (String key : new String[]{"5", "4", "1", "2"}) {
            for (android.view.View v : game.findViewById(R.id.NumericAnswerLayout).getTouchables()) {
                if (v instanceof Button && key.equals(((Button) v).getText().toString())) {
                    v.performClick();
                    break;
                }
            }
        }
        // After the presses 5, 4, 1, 2 the game has stopped with three mistakes counted, the
        // result dialog shows and one play is stored.
        assertFalse(game.running);
        assertEquals(3, game.mistakes);
        assertTrue(game.resultDialog.isShowing());
        assertEquals(1, db().getLevelByNumber(1).getPlaysCount());
    }

    @Test
    @Config(application = PointsApp.class)
    public void typeInLevelTakesHintsPenaltiesAndTheRightAnswer() {
        // Type 2 shows the level as a grid. Clicking item 0 starts the answer screen for that
        // question, whose id the intent carries.
        ActivityController<WriteLevelGameActivity> grid = Robolectric.buildActivity(WriteLevelGameActivity.class,
                new Intent(app(), WriteLevelGameActivity.class).putExtra("INTENT_LEVEL_NUMBER", level(1, 2).getRowId())).setup();
        GridView view = grid.get().findViewById(R.id.levelgrid_view_content);
        view.performItemClick(null, 0, view.getAdapter().getItemId(0));
        Intent intent = shadowOf(grid.get()).getNextStartedActivity();
        GameState question = db().getQuestion(intent.getLongExtra("INTENT_QUESTION_ID", 0));
        // A fixed 100 points makes the deductions checkable.
        question.setPointsToEarn(100);
        db().updateQuestion(question);
        // One hint row for this question, so showNextHintButtonHandler has a hint to reveal.
        ContentValues hint = new ContentValues();
        hint.put("level_number", 1);
        hint.put("question_code", question.getCode());
        hint.put("number", 1);
        hint.put("is_shown", -1);
        hint.put("hint_res_id", R.string.learn_next);
        PointsApp.db.insert("hints", null, hint);

        WriteAnswerActivity answer = Robolectric.buildActivity(WriteAnswerActivity.class, intent).setup().get();
        answer.showNextHintButtonHandler(null);
        EditText input = answer.findViewById(R.id.answer_input);
        input.setText("atlantis");
        answer.checkButtonHandler(null);
        assertFalse(db().getQuestion(question.getRowId()).isAnswered());
        // The leading space and the upper case are still accepted, so the check trims the input
        // and ignores case.
        input.setText(" " + answer.getString(question.getCorrectAnswer()).toUpperCase());
        answer.checkButtonHandler(null);
        question = db().getQuestion(question.getRowId());
        assertTrue(question.isAnswered());
        // The hint and the wrong try take 20 and 10 between them, leaving 70 for the question; the
        // level's points then hold the same 70.
        assertEquals(100 - 20 - 10, question.getPointsToEarn());
        assertEquals(70, db().getLevelByNumber(1).getPoints());

        answer.findViewById(R.id.free_hints_button).performClick();
        assertEquals(FreeHintsActivity.class.getName(), shadowOf(answer).getNextStartedActivity().getComponent().getClassName());
        // Resuming the grid reloads it, so the progress header now counts the answered question.
        grid.pause().resume();
        assertEquals("1/" + grid.get().questions.size(), ((TextView) grid.get().findViewById(R.id.header_progressbar_center_label)).getText().toString());
    }
}
