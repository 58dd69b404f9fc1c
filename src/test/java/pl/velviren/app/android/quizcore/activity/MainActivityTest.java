/*
 * Robolectric tests that start MainActivity and drive it only through clicks, the back key and
 * lifecycle calls. They cover menu navigation, sign-in and sign-out, the achievements and
 * leaderboard intents, achievement synchronisation, the exit and rate dialogs, the settings
 * switches, the learning reset, store links and purchases. setUp resets the static QuizState
 * values the menu reads and builds a fresh activity, with async tasks run inline. Most steps idle
 * the main looper, so posted work has finished before anything is checked.
 */
package pl.velviren.app.android.quizcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.games.achievement.Achievement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.fragment.MainMenuFragment;
import pl.velviren.app.android.quizcore.fragment.SettingsFragment;
import pl.velviren.app.android.quizcore.fragment.SinglePlayerFragment;
import unnamed.DatabaseManager;
import unnamed.GameState;
import unnamed.GamesApi;
import unnamed.InventoryHelper;
import unnamed.Level;
import unnamed.QuizState;

/** The main menu's jobs, each through MainActivity's own views and wiring. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private QuizApplication app;

    @Before
    public void setUp() {
        // The background part of each AsyncTask runs on the calling thread. Results posted back
        // still need the main looper to be idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // QuizState is static and outlives each test. This turns off synchronisation on resume
        // unless a test asks for it, and drops any cached achievements.
        QuizState.needsSync = false;
        QuizState.achievements = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        app = QuizApplication.getInstance();
        idle();
    }

    private void idle() {
        // Runs every task posted to the main looper so far, including results of the inline async
        // tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void restart() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private void back() {
        // onKeyDown must report the back key as handled, whether it pops a menu or opens the exit
        // dialog.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE);
    }

    @Test
    public void eachMenuOpensAndTheBackKeyReturns() {
        assertTrue(shown() instanceof MainMenuFragment);
        click(R.id.button_single_player);
        assertTrue(shown() instanceof SinglePlayerFragment);
        back();
        assertTrue(shown() instanceof MainMenuFragment);
        click(R.id.button_settings);
        assertTrue(shown() instanceof SettingsFragment);
        back();
        assertTrue(shown() instanceof MainMenuFragment);
    }

    @Test
    public void achievementsAskForSignInWhenSignedOut() {
        // When signed out, the achievements button shows a sign-in dialog instead of starting
        // anything. That dialog's button signs in and closes it.
        click(R.id.button_achievements);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.sign_in_dialog_sign_in_button));
        assertEquals(null, nextStarted());
        dialog.findViewById(R.id.sign_in_dialog_sign_in_button).performClick();
        idle();
        assertTrue(activity.isPlayerSignedIn());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signInAndOutSwapTheButtons() {
        click(R.id.sign_in_button);
        assertTrue(activity.isPlayerSignedIn());
        assertEquals(View.GONE, activity.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_out_button).getVisibility());
        // The signed-in state survives a new activity, and so does the signed-out state checked
        // below.
        restart();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_out_button).getVisibility());
        click(R.id.sign_out_button);
        assertFalse(activity.isPlayerSignedIn());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sign_out_button).getVisibility());
        restart();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void achievementsAndLeaderboardOpenWhenSignedIn() {
        click(R.id.sign_in_button);
        click(R.id.button_achievements);
        // When signed in, achievements start the view-achievements intent. Training in the
        // single-player menu opens the leaderboard whose id is the string resource.
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", nextStarted().getAction());
        click(R.id.button_single_player);
        click(R.id.button_training);
        Intent leaderboard = nextStarted();
        assertEquals(activity.getString(R.string.training_leaderboard),
                leaderboard.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));
    }

    @Test
    public void signInSynchronisesTheAchievementsOnce() {
        String unlockedLevels = app.getAchievementIds().getUnlockedLevelsId();
        // An incremental achievement under the unlocked-levels id. After sign-in, its current
        // steps must equal the number of unlocked levels and needsSync must be cleared, so the
        // sync ran exactly then.
        Achievement achievement = new Achievement(unlockedLevels, Achievement.TYPE_INCREMENTAL, 10);
        GamesApi.achievements.add(achievement);
        QuizState.needsSync = true;
        click(R.id.sign_in_button);
        int unlocked = 0;
        for (Level level : DatabaseManager.getInstance().getLevels()) {
            unlocked += level.isLocked() ? 0 : 1;
        }
        assertEquals(unlocked, achievement.getCurrentSteps());
        assertFalse(QuizState.needsSync);
    }

    @Test
    public void exitDialogPromotesTheSisterAppAndExits() {
        // Back on the main menu opens the exit dialog. Its install button opens another app's
        // store page, with a referrer that carries this app's prefix.
        back();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exitAdInstallButton).performClick();
        assertEquals("market://details?id=pl.velviren.app.android.geography&referrer=utm_source%3D"
                + app.getAppPrefix() + "-exitInstallAd", nextStarted().getDataString());
        // No closes the dialog without finishing. In a second exit dialog, Yes finishes the
        // activity.
        dialog.findViewById(R.id.exitDialogNoButton).performClick();
        assertFalse(activity.isFinishing());
        back();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitDialogYesButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void soundAndNotificationSwitchesAreStoredAndReadBack() {
        click(R.id.button_settings);
        Button sound = (Button) activity.findViewById(R.id.button_sound);
        Button notification = (Button) activity.findViewById(R.id.button_notification);
        assertEquals(activity.getString(R.string.quiz_settings_sound_on), sound.getText().toString());
        // Each press flips the stored flag and the button label. Each getBoolean default is the
        // opposite of the expected value, so the flag must really be stored.
        click(R.id.button_sound);
        assertFalse(prefs().getBoolean("IS_SOUND_ON", true));
        assertEquals(activity.getString(R.string.quiz_settings_sound_off), sound.getText().toString());
        click(R.id.button_sound);
        assertTrue(prefs().getBoolean("IS_SOUND_ON", false));
        click(R.id.button_notification);
        assertFalse(prefs().getBoolean("IS_NOTIFICATION_ON", true));
        assertEquals(activity.getString(R.string.challenge_notification_off), notification.getText().toString());
    }

    @Test
    public void resetLearningPutsEveryQuestionBackToItsLevel() {
        DatabaseManager db = DatabaseManager.getInstance();
        Level level = db.getLevels().get(0);
        List<GameState> questions = db.getQuestions(level.getRowId());
        GameState question = questions.get(0);
        // 99 moves the question's learn index away from its level. Confirming the reset sets it
        // back to the level number.
        question.setLearnIndex(99);
        db.updateQuestion(question);
        click(R.id.button_settings);
        click(R.id.button_reset_learning);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(level.getNumber(), db.getQuestion(question.getRowId()).getLearnIndex());
    }

    @Test
    public void plusOneIsMarkedAndSettingsLinksOpenTheStore() {
        Button plusOne = (Button) activity.findViewById(R.id.plus_one_button);
        assertEquals("+1", plusOne.getText().toString());
        // A click marks the button as given, changing "+1" to "+1'd".
        click(R.id.plus_one_button);
        assertEquals("+1'd", plusOne.getText().toString());
        click(R.id.button_settings);
        // Rate us, more apps and the social image button each start a view intent, whose URL is
        // checked.
        click(R.id.button_rate_us);
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        click(R.id.button_more_apps);
        assertTrue(nextStarted().getDataString().startsWith("market://search?q=pub:"));
        click(R.id.image_settings_facebook_button);
        assertTrue(nextStarted().getDataString().contains("facebook"));
    }

    @Test
    public void rateIsAskedOnReturnOnceLevelThreeIsOpenUntilRated() {
        Level third = DatabaseManager.getInstance().getLevelByNumber(3);
        // Level 3 is unlocked before a new activity is built; a later pause and resume then shows
        // the rate dialog.
        third.setLocked(false);
        DatabaseManager.getInstance().updateLevel(third);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().resume();
        idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Rating opens this app's store page and stores PREF_DONT_SHOW_RATE_ASK. The next resume
        // shows no new dialog, so the latest one is still this one.
        rate.findViewById(R.id.rate_rate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(controller.get()).getNextStartedActivity().getDataString());
        assertTrue(prefs().getBoolean("PREF_DONT_SHOW_RATE_ASK", false));
        controller.pause().resume();
        idle();
        assertTrue(rate == ShadowDialog.getLatestDialog());
    }

    @Test
    public void removeAdsEndsUnpaidAndBuyFullVersionOpensItsStorePage() {
        // The remove-ads purchase does not complete here, so ads stay on and the button stays
        // visible.
        click(R.id.button_secondary);
        assertFalse(app.isAdFree());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_secondary).getVisibility());
        activity.onBuyFullVersionClicked();
        assertEquals("market://details?id=" + app.getFullVersionPackage(), nextStarted().getDataString());
    }

    @Test
    public void purchasesAreRestoredFromTheInventoryAtStart() throws InterruptedException {
        assertFalse(app.isFullVersion());
        // The item is marked owned before a new activity starts. The full-version flag may be set
        // later, so the test polls up to 500 × 10 ms = 5 s.
        InventoryHelper.markOwned("fullversion");
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 500 && !app.isFullVersion(); i++) {
            Thread.sleep(10);
        }
        assertTrue(app.isFullVersion());
    }
}
