/*
 * Robolectric tests of the single-player flows reached from the main menu. The @Before method runs
 * LevelGameTest's setUp, builds MainActivity and opens its single-player menu. click taps a view
 * and idles the main looper, next consumes the next started activity, and levelRow builds a row of
 * the levels list for a 1-based level number. Tests check which intents the menu buttons start,
 * then build LevelGame, Learn and FreeHints activities from those intents and drive them.
 */
package pl.velviren.app.android.quizcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.fragment.MainMenuFragment;
import unnamed.GameState;
import unnamed.Level;

/**
 * The single-player jobs started from the main menu: the level list and the way back after a
 * game, learning by category, the hints screen and sharing the score.
 */
@RunWith(RobolectricTestRunner.class)
public class SinglePlayerMenuTest {

    private ActivityController<MainActivity> menu;

    @Before
    public void setUp() throws Exception {
        // Running LevelGameTest's own setUp puts that class's starting state in place here as
        // well.
        new LevelGameTest().setUp();
        menu = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.button_single_player);
    }

    private void click(int id) {
        menu.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(menu.get()).getNextStartedActivity();
    }

    private View levelRow(int number) {
        ListView list = menu.get().findViewById(R.id.levels);
        // Level numbers start at 1 and adapter positions at 0; a null convertView gives a new row
        // on each call.
        return list.getAdapter().getView(number - 1, null, list);
    }

    @Test
    public void levelListLocksAndOpensTheGameAndTheGameLeadsBackToIt() {
        click(R.id.button_play_random);
        levelRow(2).findViewById(R.id.play_button).performClick();
        // Level 2 is locked at first: the tap only shows a toast and starts no activity.
        assertEquals("Level 2 is locked: finish level 1 in under 75 seconds.", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertEquals(View.GONE, levelRow(1).findViewById(R.id.locked_icon).getVisibility());

        levelRow(1).findViewById(R.id.play_button).performClick();
        Intent intent = next();
        assertEquals(NormalTimeLevelGameActivity.class.getName(), intent.getComponent().getClassName());
        // The level extra holds the level's row id, not its number.
        assertEquals(LevelGameTest.db().getLevelByNumber(1).getRowId(), intent.getLongExtra("INTENT_LEVEL_NUMBER", 0));

        // The menu is paused and stopped, as it would be behind the game.
        menu.pause().stop();
        NormalTimeLevelGameActivity game = Robolectric.buildActivity(NormalTimeLevelGameActivity.class, intent).setup().get();
        LevelGameTest.play(game, 0, 0);
        game.resultDialog.findViewById(R.id.btnDialogFinishGameMainMenu).performClick();
        // The intent started by the dialog's main-menu button goes back to the menu, which must
        // then show MainMenuFragment.
        menu.newIntent(shadowOf(game).getNextStartedActivity()).restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof MainMenuFragment);
        click(R.id.button_single_player);
        click(R.id.button_play_random);
        // After level 1 is played, level 2 opens and its intent carries level 2's row id.
        levelRow(2).findViewById(R.id.play_button).performClick();
        assertEquals(LevelGameTest.db().getLevelByNumber(2).getRowId(), next().getLongExtra("INTENT_LEVEL_NUMBER", 0));
    }

    private static int flag(LearnActivity learn) {
        // The resource id the question image's drawable came from identifies the flag on screen.
        return shadowOf(((ImageView) learn.findViewById(R.id.learn_question_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void learningShowsTheQuestionsOfTheChosenCategoryAndGoesOnWhereItLeftOff() {
        click(R.id.button_play_category);
        ViewGroup categories = menu.get().findViewById(R.id.category_layout);
        for (int i = 0; i < categories.getChildCount(); i++) {
            // The category buttons are told apart by tag; the one tagged 5 is clicked.
            if (Integer.valueOf(5).equals(categories.getChildAt(i).getTag())) {
                categories.getChildAt(i).performClick();
            }
        }
        Intent intent = next();
        assertEquals(5, intent.getIntExtra("INTENT_CATEGORY_ID", 0));
        LearnActivity learn = Robolectric.buildActivity(LearnActivity.class, intent).setup().get();
        int first = flag(learn);
        learn.findViewById(R.id.learn_next_button).performClick();
        int second = flag(learn);
        // A new LearnActivity with the same intent shows the second flag, so progress is kept
        // between launches.
        learn = Robolectric.buildActivity(LearnActivity.class, intent).setup().get();
        assertEquals(second, flag(learn));

        // A flag learned in Oceania comes after every flag not yet learned in All.
        click(R.id.button_all_categories);
        LearnActivity all = Robolectric.buildActivity(LearnActivity.class, next()).setup().get();
        TextView allProgress = all.findViewById(R.id.learn_progress_text);
        // Stepping through All until the progress reads "223/": the first flag must not appear
        // before that point, and then it does.
        while (!allProgress.getText().toString().startsWith("223/")) {
            assertTrue(flag(all) != first);
            all.findViewById(R.id.learn_next_button).performClick();
        }
        assertEquals(first, flag(all));
        all.findViewById(R.id.learn_next_button).performClick();
        TextView progress = learn.findViewById(R.id.learn_progress_text);
        // After the first flag was learned, the category shows "1/20", so substring(2) gives "20"
        // as the total; this parse assumes a one-digit index.
        int total = Integer.parseInt(progress.getText().toString().substring(2));
        for (int i = 1; i <= total; i++) {
            assertEquals(i + "/" + total, progress.getText().toString());
            int flag = flag(learn);
            // The learned first flag comes only at the last position.
            assertEquals(i == total, flag == first);
            GameState question = null;
            for (Level level : LevelGameTest.db().getLevels()) {
                for (GameState q : LevelGameTest.db().getQuestions(level.getRowId())) {
                    // The question shown is found by scanning every level's questions for the
                    // matching image resource; it must be in category 5, with its answer as the
                    // answer text.
                    question = q.getContentResId() == flag ? q : question;
                }
            }
            assertEquals(5, question.getCategory());
            assertEquals(learn.getString(question.getCorrectAnswer()), ((TextView) learn.findViewById(R.id.learn_answer_text)).getText().toString());
            learn.findViewById(R.id.learn_next_button).performClick();
        }
        // 20 questions in total, and the activity finishes after the last one.
        assertTrue(total == 20 && learn.isFinishing());

        menu = Robolectric.buildActivity(MainActivity.class).setup();
        click(R.id.button_settings);
        // Resetting learning from settings and confirming the dialog brings the first flag back to
        // the front.
        click(R.id.button_reset_learning);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, flag(Robolectric.buildActivity(LearnActivity.class, intent).setup().get()));
    }

    @Test
    public void timedButtonOpensTheHintsScreen() {
        click(R.id.button_play_timed);
        FreeHintsActivity hints = Robolectric.buildActivity(FreeHintsActivity.class, next()).setup().get();
        // A fresh install shows "Hints left: 0." on the hints screen.
        assertTrue(((TextView) hints.findViewById(R.id.free_hints_count_text)).getText().toString().startsWith("Hints left: 0."));
    }

    @Test
    public void shareButtonSendsTheScore() {
        Level level = LevelGameTest.db().getLevelByNumber(1);
        // Level 1's points are saved so the shared text can be checked for them.
        level.setPoints(1234);
        LevelGameTest.db().updateLevel(level);
        // In the single-player menu this button starts an ACTION_SEND whose text contains the
        // score.
        click(R.id.button_multiplayer);
        Intent intent = next();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("1234"));
    }
}
