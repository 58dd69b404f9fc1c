package pl.velviren.app.android.quizcore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;

import unnamed.AdHandler;
import unnamed.AppUtils;
import unnamed.BillingHelper;
import unnamed.DatabaseManager;
import unnamed.ErrorLogger;
import unnamed.GameState;
import unnamed.Constants;

/**
 * This is the base activity that handles window setup, sounds, ads, billing and the optional
 * bottom margin for all quiz screens.
 */
public abstract class QuizActivity extends Activity {
    /**
     * Screen metrics
     */
    protected DisplayMetrics metrics;

    /**
     * Helper for ads management
     */
    protected AdHandler bannerAd;

    /**
     * Helper for dialog ads management
     */
    protected AdHandler dialogAd;

    /**
     * Application context
     */
    protected QuizApplication app;

    /**
     * Database helper
     */
    protected DatabaseManager dataManager;

    /**
     * Helper for in-app billing
     */
    BillingHelper billingUtil;

    /**
     * Sound manager
     */
    protected SoundPool soundPool = null;

    /**
     * Correct sound file ID
     */
    protected int correctSoundId = 0;

    /**
     * Wrong sound file ID
     */
    protected int wrongSoundId = 0;

    /**
     * Level-up sound file ID
     */
    protected int levelUpSoundId = 0;

    /**
     * Key sound file ID
     */
    protected int keySoundId = 0;

    /**
     * Button sound file ID
     */
    protected int buttonSoundId = 0;

    /**
     * True if the full version was purchased
     */
    protected Boolean purchased = false;

    /**
     * Whether answered questions are saved to the database
     */
    protected Boolean saveEnabled = true;

    /**
     * Forced bottom margin value from intent
     */
    protected int forcedBottomMargin = 0;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // get screen metrics
        metrics = new DisplayMetrics();
        // The metrics are filled before any subclass reads them in its own onCreate().
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // get application context
        app = (QuizApplication) getApplication();

        // get database helper
        dataManager = DatabaseManager.getInstance();

        // NO title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        // full-screen if enabled and not disabled by the application state
        if(app.isFullscreen() == true && AppUtils.isFullScreenDisabled(app) == false) {
            // This must run before setContentView() in subclasses for the full-screen flag to take
            // effect.
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // mark full version as purchased
        if (app.getPurchasedProducts().contains(Constants.SKU_FULL_VERSION)) purchased = true;

        // The billing helper is only created for screens that request it; elsewhere billingUtil
        // stays null, and onDestroy() and onActivityResult() check for that.
        if(needsBilling()) {
            billingUtil = new BillingHelper(this, null, null);
        }

        // get intent extras
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getInt() returns 0 when the extra is missing, which means no forced margin.
            forcedBottomMargin = getIntent().getExtras().getInt("INTENT_FORCE_BOTTOM_MARGIN");
        }
    }

    /**
     * Applies bottom margin for views with properly defined ids
     * @param adContainer Layout parameter with advertisement banner
     */
    protected void applyBottomMargin(ViewGroup adContainer) {
        // Zero or a negative value leaves the layout untouched.
        if(forcedBottomMargin > 0) {
            // The container's layout params must be MarginLayoutParams or this cast throws.
            ViewGroup.MarginLayoutParams tableParams = (ViewGroup.MarginLayoutParams) adContainer.getLayoutParams();
            tableParams.bottomMargin = forcedBottomMargin;
            adContainer.setLayoutParams(tableParams);
            adContainer.requestLayout();
        }
    }

    /**
     * Determines if we should create a billing helper object in onCreate()
     * @return true if a billing helper is needed
     */
    protected abstract boolean needsBilling();

    @Override
    protected void onDestroy() {
        try {
            // The ad helpers are released and cleared before super.onDestroy().
            if (bannerAd != null) {
                bannerAd.destroy();
                bannerAd = null;
            }

            if (dialogAd != null) {
                dialogAd.destroy();
                dialogAd = null;
            }

            super.onDestroy();

            // Subclasses may also release the pool; setting it to null prevents a second release.
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }

            if (billingUtil != null)
                billingUtil.dispose();

            billingUtil = null;
        }
        catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }


    /**
     * Loads game sounds
     *
     * @param forced True if forcing sounds on ignoring
     * user preferences.
     */
    protected void loadSounds(boolean forced) {
        // set volume buttons to control media volume
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Sound is on by default when the preference has never been stored.
        Boolean soundOn = this.getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE).getBoolean("IS_SOUND_ON", true);

        if (soundOn || forced) {
            // Up to 5 sounds can play at once on the music stream.
            soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            // The IDs stay 0 when sounds are off, and playSound() treats 0 as nothing to play.
            correctSoundId = soundPool.load(this, R.raw.correct, 1);
            wrongSoundId = soundPool.load(this, R.raw.wrong, 1);
            levelUpSoundId = soundPool.load(this, R.raw.level_up, 1);
            keySoundId = soundPool.load(this, R.raw.key, 1);
            buttonSoundId = soundPool.load(this, R.raw.button, 1);
        }
    }

    /**
     * Utility method for playing sound by proper sound ID passed as a parameter.
     * @param soundId Sound ID of a sound file to be played
     */
    protected void playSound(int soundId) {
        // This returns without doing anything when sounds were never loaded or the pool has
        // already been released.
        if(soundId != 0 && soundPool != null) {
            AppUtils.playPoolSound(this, soundPool, soundId);
        }
    }

    /**
     * Shows each answer, a string resource id, on its option button in black, with the id as the
     * button's tag. Buttons left without an answer, when there are fewer answers, are hidden.
     */
    protected void showOptions(List<Integer> answers, Button... options) {
        for (int i = 0; i < options.length; i++) {
            options[i].setVisibility(i < answers.size() ? View.VISIBLE : View.INVISIBLE);
            if (i < answers.size()) {
                options[i].setText(answers.get(i));
                options[i].setTextColor(getResources().getColor(R.color.black));
                options[i].setTag(answers.get(i));
            }
        }
    }

    /**
     * Sets the default image as bitmap
     * @param image Image view to apply default resource
     */
    protected void setDefaultImage(ImageView image) {
        try {
            image.setImageDrawable(getResources().getDrawable(R.drawable.question_mark));
        }
        catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Asynchronously stores db items
     *
     */
    public class SaveItemsTask implements Runnable {
        /**
         * List of db items to be stored
         */
        List<GameState> items;

        /**
         * Do we really want to save them
         */
        Boolean save;

        /**
         * A Runnable that writes each GameState to the database, but only when save is true.
         */
        public SaveItemsTask(List<GameState> items, Boolean save) {
            this.items = items;
            this.save = save;
        }

        @Override
        public void run() {
            try {
                // A null save flag would throw on unboxing; the catch below logs that error.
                if (save == true && items != null) {
                    for(GameState gs : items) {
                        DatabaseManager.getInstance().updateQuestion(gs);
                    }
                }

                // The references are dropped after the run so that the task does not keep the
                // items alive.
                items = null;
                save = null;
            }
            catch (Throwable ex) {
                ErrorLogger.logError(ex);
            }
        }
    }

    /**
     * Asynchronously plays a result sound and saves db item (if needed)
     */

    public class SoundResultTask implements Runnable {

        /**
         * Item to be stored
         */
        GameState item;

        /**
         * Was it a correct answer.
         */
        Boolean correct;

        /**
         * Do we really want to save item.
         */
        Boolean saveResult;

        /**
         * A Runnable that applies and stores the answer result when saveResult is true, then plays
         * the correct or wrong sound.
         */
        public SoundResultTask(GameState item, Boolean correct, Boolean saveResult) {
            this.item = item;
            this.correct = correct;
            this.saveResult = saveResult;
        }


        @Override
        public void run() {
            try {
                if (saveResult == true) {
                    // The result is applied to the item before it is stored, so the saved state
                    // includes this answer.
                    AppUtils.applyAnswerResult(item, correct);
                    DatabaseManager.getInstance().updateQuestion(item);
                }

                // The sound is chosen after the save, so a database failure skips the sound as
                // well.
                if (correct == true) {
                    playSound(correctSoundId);
                }
                else {
                    playSound(wrongSoundId);
                }

                item = null;
                correct = null;
                saveResult = null;
            }
            catch (Throwable ex) {
                ErrorLogger.logError(ex);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d("QuizActivity", "onActivityResult(" + requestCode + "," + resultCode + "," + intent);
        // The billing helper gets the first chance to handle the result; anything it leaves
        // unhandled goes to the default handler.
        if (billingUtil != null && billingUtil.getHelper().handleActivityResult(requestCode, resultCode, intent)) {
            Log.d("QuizActivity", "onActivityResult handled by IABUtil.");
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }
}
