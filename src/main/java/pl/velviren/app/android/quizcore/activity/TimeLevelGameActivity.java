package pl.velviren.app.android.quizcore.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;

import unnamed.AdProvider;
import unnamed.AnalyticsLogger;
import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.QuizState;
import unnamed.ToggleIconListener;

/**
 * Game which has a time as one of the factors
 */
public abstract class TimeLevelGameActivity extends LevelGameActivity {
    /**
     * Question progress text view
     */
    protected TextView progressText;

    /**
     * Label for current time
     */
    protected TextView statusLabel;

    /**
     * Elapsed time or score text view
     */
    protected TextView timeText;

    /**
     * Label for result message
     */
    protected TextView messageText;

    /**
     * Current answer text view
     */
    protected TextView answerText;

    /**
     * Countdown before game start
     */
    protected ImageView countdownIcon;

    /**
     * Countdown panel
     */
    protected LinearLayout countdownPanel;

    /**
     * Countdown icon click listener
     */
    protected ToggleIconListener imageClickListener;

    /**
     * Icon toggled together with the countdown icon
     */
    protected ImageView overlayIcon;

    /**
     * Mistake penalty collected in current game
     */
    protected int mistakes;

    /**
     * Time of starting the game
     */
    protected long startTime;

    /**
     * Time of finishing the game
     */
    protected long endTime;

    /**
     * Index of current question
     */
    protected int questionIndex;

    /**
     * Banner layout
     */
    protected RelativeLayout bannerLayout;

    /**
     * Reference to ads container
     */
    protected ViewGroup adContainer;

    /**
     * Is game running at the moment
     */
    protected boolean running = false;

    /**
     * Is exit allowed for activity
     */
    protected boolean exitAllowed = true;

    /**
     * Task for refreshing time text view
     */
    protected Timer timer = new Timer();

    /**
     * Dialog to be displayed when game is finished
     */
    protected Dialog resultDialog;

    /**
     * Asynchronously updates time label
     */
    public class ElapsedTask extends TimerTask {
        /**
         * Elapsed time since game start
         */
        private long elapsedNanos;

        /**
         * Each run posts a UI update of the elapsed time since startTime.
         */
        protected ElapsedTask() {

        }

        @Override
        public void run() {
            // The timer thread cannot touch views, so the update runs on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A tick posted before the game ended must not replace the final time.
                    if (running) {
                        // get elapsed time
                        elapsedNanos = System.nanoTime() - startTime;

                        // update time text view
                        updateTimeText(elapsedNanos);
                    }
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // block exit if not allowed
            if ((keyCode == KeyEvent.KEYCODE_BACK) && exitAllowed && app.isExitControlEnabled()) {
                // The back key finishes the screen and marks a pending exit only when exit control
                // is on and no result is being shown.
                finish();

                // notify application about the exit
                app.setPendingExit(true);
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }

        // The key is still passed on, so the default back handling also runs.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // init views
            initViews();

            // create advertisement banner
            if (app.areAdsEnabled()) {
                AdProvider adProvider = app.getAdProvider();
                if (adProvider != null) {
                    bannerAd = adProvider.createBanner(this, bannerLayout, null);

                    // In layout type 1 the content is lifted by the banner height so that the ad
                    // does not cover it.
                    if(level.getType() == 1) {
                        // now apply bottom margin
                        RelativeLayout.LayoutParams tableParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                        tableParams.bottomMargin = bannerAd.getHeight(this);
                        adContainer.setLayoutParams(tableParams);
                        adContainer.requestLayout();
                    }
                }
            }

            // apply bottom margin
            applyBottomMargin(adContainer);


            // start game or introduce (first time only)
            if (!shouldShowHelp() || quickStart) {
                // The game starts straight away unless the help dialog must be shown first; both
                // buttons of that dialog start the countdown afterwards.
                startCountdown();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.help_dialog_title));
                builder.setCancelable(false);

                String msg2 = "";
                if (app.getGameMode() == QuizApplication.MODE_POINTS) {
                    // The help text is filled with 30 for mode 2 and 3 otherwise.
                    msg2 = getString(R.string.help_time_level_message_2_classic, 30);
                } else {
                    msg2 = getString(R.string.help_time_level_message_2_score, 3);
                }

                builder.setMessage(Html.fromHtml(
                        getString(R.string.help_time_level_message_1) + "<br>" +
                                getString(R.string.help_time_level_message_1a) + "<br>" +
                                msg2)
                );

                builder.setPositiveButton(R.string.help_dialog_yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences.Editor editor = getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE).edit();
                        editor.putBoolean("PREF_HELP_TIME_LEVEL_DO_NOT_SHOW_AGAIN", true);
                        // After "yes", the help dialog is never shown again.
                        editor.commit();

                        startCountdown();
                    }
                });
                builder.setNegativeButton(R.string.help_dialog_no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startCountdown();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }

            // prepare result dialog
            createResultDialog();

            // remove exit block in case it was set
            if (app.isExitControlEnabled()) {
                // Exit is enabled again on each new screen in case a previous result screen
                // disabled it.
                exitAllowed = true;
                app.clearPendingExit();
            }
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Initializes views in this activity
     */
    protected void initViews() {
        progressText = (TextView) findViewById(R.id.tvLeaLevelProgress);
        statusLabel = (TextView) findViewById(R.id.tvLeaTimeLabel);
        timeText = (TextView) findViewById(R.id.tvLeaTimer);
        messageText = (TextView) findViewById(R.id.tvLeaCorrectAnswer);
        answerText = (TextView) findViewById(R.id.tvLeaCurrentAnswer);
        countdownIcon = (ImageView) findViewById(R.id.ivLeaCountdownIconImage);
        countdownPanel = (LinearLayout) findViewById(R.id.llLeaCountdownIcon);
        overlayIcon = (ImageView) findViewById(R.id.ivLeaOverlayIcon);

        // The overlay icon is optional in layouts; the toggle is wired only when both icons exist.
        if (overlayIcon != null && countdownIcon != null) {
            imageClickListener = new ToggleIconListener(countdownIcon, overlayIcon);

            countdownIcon.setOnClickListener(imageClickListener);
            overlayIcon.setOnClickListener(imageClickListener);
        }

        // set default question progress view
        if (progressText != null && level != null) {
            progressText.setText("0/" + level.getQuestionsCount());
        }

        // advertisement layout
        bannerLayout = (RelativeLayout) findViewById(R.id.flLeaAdPlaceholder);

        // advertisement container
        adContainer = (ViewGroup) findViewById(R.id.rlLeaTableRoot);

        // hide fields until the game starts
        statusLabel.setVisibility(View.INVISIBLE);
        // Fields are hidden until play starts; the answer text is GONE so that it takes no space.
        messageText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        answerText.setVisibility(View.GONE);
        countdownPanel.setVisibility(View.INVISIBLE);

        if (overlayIcon != null) overlayIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * Sets proper flags for a game countdown
     */
    protected void showCountdown() {
        statusLabel.setVisibility(View.INVISIBLE);
        messageText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        answerText.setVisibility(View.GONE);

        countdownPanel.setVisibility(View.VISIBLE);
        // The countdown image is reset to 3 every time a countdown starts.
        countdownPanel.setBackgroundDrawable(null);
        countdownIcon.setImageResource(R.drawable.number_3);
    }

    /**
     * Sets proper flags for a game playing
     */
    protected void showPlaying() {
        messageText.setVisibility(View.INVISIBLE);
        statusLabel.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows countdown animation before start of the game
     */

    class StartCountdown extends CountDownTimer {
        /**
         * Number of remaining ticks (to start, not elapsed)
         */
        private Integer ticksLeft = 4;

        public StartCountdown() {
            // The timer runs 5 seconds with a 1-second tick, showing 3, 2, 1 and then go.
            super(5000, 1000);
            // 3,2,1 and Go
            showCountdown();
        }

        @Override
        public void onFinish() {
            try {
                // Both onFinish() and the tick that reaches zero can begin the game; the running
                // check lets only the first one start it.
                synchronized (this) {
                    if (!running)
                        beginGame();
                }
            } catch (Exception ex) {
                ErrorLogger.logError(ex);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                Log.i("TimeLevelGameActivity", "onTick: " + ticksLeft);

                // The first tick comes about at start and moves the counter from 4 to 3, so the
                // image only changes when it reaches 2 and 1.
                ticksLeft--;

                if (ticksLeft == 0) {
                    synchronized (this) {
                        if (!running)
                            beginGame();
                    }
                } else if (ticksLeft == 2) {
                    countdownIcon.setImageResource(R.drawable.number_2);
                } else if (ticksLeft == 1) {
                    countdownIcon.setImageResource(R.drawable.number_1);
                }
            } catch (Exception ex) {
                ErrorLogger.logError(ex);
            }
        }
    }

    /**
     * Starts countdown if needed or game if its turned off in application settings
     */
    private void startCountdown() {
        try {
            // Quick start skips the countdown here; playAgainHandler() only checks the setting.
            if (app.isCountdownEnabled() && !quickStart)
                new StartCountdown().start();
            else
                beginGame();
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Sets proper flags for a game starting
     */

    private synchronized void beginGame() {
        showPlaying();

        // shuffle questions if needed
        if (questions != null)
            Collections.shuffle(questions);

        // The start time comes from nanoTime, so elapsed values are monotonic nanoseconds.
        startTime = System.nanoTime();
        // The penalty and index are reset before showQuestion(), which reads questionIndex
        // starting at 1.
        mistakes = 0;
        questionIndex = 1;
        running = true;
        // A new Timer is needed because a cancelled Timer cannot schedule again.
        timer = new Timer();
        // The time label is refreshed every 100 ms.
        timer.schedule(new ElapsedTask(), 0, 100);
        QuizState.inProgress = true;

        // initialize question
        showQuestion();

        // auto fail on init
        if (failOnStart) {
            // An automatic fail is applied right after the first question is shown, adding its
            // penalty immediately.
            onAutoFail();
        }

        try {
            // analytics log event
            if (level != null)
                AnalyticsLogger.logLevelGameStarted(level.getNumber());
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Stops the game after finishing last question
     *
     * @return true if the game has been finished
     */
    protected boolean finishGame() {
        boolean legitFinish = true;

        // The game ends only after the index passes the last question; for example, with 10
        // questions it ends at 11.
        if (questionIndex > questionCount) {
            endTime = System.nanoTime();
            // The timer is stopped before the final time is drawn so that a pending tick cannot
            // overwrite it.
            timer.cancel();
            running = false;

            long elapsedNanos = endTime - startTime;
            updateTimeText(elapsedNanos);

            // calculate final times
            int time = AppUtils.calculateTime(elapsedNanos, mistakes);
            // Points and time both include the mistake penalty.
            int points = AppUtils.calculatePoints(app, elapsedNanos, mistakes, level);

            // increment number of passes
            level.setPlaysCount(level.getPlaysCount() + 1);

            // apply proper score for both time and points level
            boolean timeRecordBeaten = false;
            boolean pointsRecordBeaten = false;
            boolean levelUp = false;
            boolean noMistakes = (mistakes == 0);

            // check the locked next level
            if (nextLevel != null && nextLevel.isLocked()) {
                // time record, first check if time game mode
                if (app.getGameMode() == QuizApplication.MODE_TIME && time < level.getMaxSecondsToUnlock() * 1000) {
                    // unlock and store next level
                    nextLevel.setLocked(false);
                    dataManager.updateLevel(nextLevel);
                    // has fresh time record
                    timeRecordBeaten = true;
                }

                // points record, first check if points game mode
                if (app.getGameMode() == QuizApplication.MODE_POINTS && points >= level.getMinPointsToUnlock()) {
                    // unlock and store next level
                    nextLevel.setLocked(false);
                    dataManager.updateLevel(nextLevel);

                    app.saveRecord(app.getRecordData(), true);
                    // has fresh points record
                    pointsRecordBeaten = true;
                }
            }

            // check if time record is upgraded
            if (app.getGameMode() == QuizApplication.MODE_TIME && time < level.getScore()) {
                levelUp = true;
                level.setScore(time);
            }
            // check if points record is upgraded
            if (app.getGameMode() == QuizApplication.MODE_POINTS && points > level.getPoints()) {
                levelUp = true;
                level.setPoints(points);
            }
            // if level up request new user level calculation
            if (levelUp) {
                app.recalculateUserLevel();
                playSound(levelUpSoundId);
            }
            // if no mistakes have been made mark the level as perfect
            if (noMistakes && !level.isPerfect()) {
                level.setPerfect(true);

                // no sound yet if level up
                if (!levelUp) {
                    playSound(levelUpSoundId);
                }

            }

            // store updated level progress
            dataManager.updateLevel(level);
            // display detailed result to the user
            showResult(elapsedNanos, timeRecordBeaten || pointsRecordBeaten, levelUp, noMistakes);
            onGameFinished();

            // block exit by back key
            if (app.isExitControlEnabled()) {
                // Back is blocked while the result dialog is open.
                exitAllowed = false;
                app.setPendingExit(true);
            }

            // analytics log event
            AnalyticsLogger.logLevelGameFinished(level.getNumber(), points);
        } else {
            legitFinish = false;
        }

        return legitFinish;
    }

    /**
     * Decides if we should show game introduction
     *
     * @return true if user didn't tick the "do not show again" box
     */
    private boolean shouldShowHelp() {
        return !getSharedPreferences(app.getPreferencesName(), Context.MODE_PRIVATE)
                .getBoolean("PREF_HELP_TIME_LEVEL_DO_NOT_SHOW_AGAIN", false);
    }

    /**
     * Initializes a result dialog
     */
    private void createResultDialog() {
        resultDialog = new Dialog(this);
        resultDialog.setContentView(R.layout.row_dialog_finish_game);
        // The dialog must be closed with one of its buttons.
        resultDialog.setCanceledOnTouchOutside(false);

        RelativeLayout bannerLayout = (RelativeLayout) resultDialog.findViewById(R.id.flFinishGameDialogBottom);

        // find buttons
        Button btnDialogFinishGamePlayAgain = (Button) resultDialog.findViewById(R.id.btnDialogFinishGamePlayAgain);
        Button btnDialogFinishGameAnotherLevel = (Button) resultDialog.findViewById(R.id.btnDialogFinishGameAnotherLevel);
        Button btnDialogFinishGameMainMenu = (Button) resultDialog.findViewById(R.id.btnDialogFinishGameMainMenu);

        // apply on click listeners
        btnDialogFinishGamePlayAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playAgainHandler(v);
            }
        });

        btnDialogFinishGameAnotherLevel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                anotherLevelHandler(v);
            }
        });

        btnDialogFinishGameMainMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mainMenuHandler(v);
            }
        });

        // Create dialog ads
        AdProvider adProvider = app.getAdProvider();
        if (adProvider != null)
            dialogAd = adProvider.createBanner(this, bannerLayout, null, false);
    }

    /**
     * Display level result to the user
     *
     * @param timeNanos elapsed game time in nanoseconds
     * @param recordBeaten true if a record has been beaten
     * @param levelUp true if the level result has been improved
     * @param noMistakes true if no mistakes have been made
     */
    protected void showResult(long timeNanos, boolean recordBeaten, boolean levelUp, boolean noMistakes) {
        TextView tvFinishGameTitle = (TextView) resultDialog.findViewById(R.id.tvFinishGameTitle);
        TextView tvFinishGameDetails = (TextView) resultDialog.findViewById(R.id.tvFinishGameDetails);
        LinearLayout llNoMistakes = (LinearLayout) resultDialog.findViewById(R.id.llNoMistakes);

        if (noMistakes) {
            llNoMistakes.setVisibility(View.VISIBLE);
        } else {
            llNoMistakes.setVisibility(View.GONE);
        }

        // The level number is formatted into the title.
        resultDialog.setTitle(getString(R.string.result_dialog_title, level.getNumber()));

        // try to resolve message from game type
        if (app.getGameMode() == QuizApplication.MODE_TIME) {
            tvFinishGameTitle.setText(getString(R.string.result_dialog_title_time, formatTime(timeNanos)));
        } else if (app.getGameMode() == QuizApplication.MODE_POINTS) {
            tvFinishGameTitle.setText(Html.fromHtml(getString(R.string.result_dialog_title_score, formatScore(timeNanos))));
        }

        // apply optional messages in local variables
        if (recordBeaten) {
            // show record message
            tvFinishGameDetails.setVisibility(View.VISIBLE);
            // A beaten record means the next level exists, because it is only set when nextLevel
            // was non-null.
            tvFinishGameDetails.setText(getString(R.string.result_dialog_record_beaten, nextLevel.getNumber()));
        } else if (levelUp) {
            // show level-up message
            tvFinishGameDetails.setVisibility(View.VISIBLE);
            tvFinishGameDetails.setText(getString(R.string.result_dialog_level_up));
        } else {
            tvFinishGameDetails.setVisibility(View.GONE);
        }

        resultDialog.show();
    }

    /**
     * Runs a fresh game
     *
     * @param view clicked view
     */
    public void playAgainHandler(View view) {
        try {
            // The dialog is closed before the new countdown or game starts.
            resultDialog.cancel();

            // reset game parameters
            progressText.setText("0/" + level.getQuestionsCount());

            // start countdown or the game
            if (app.isCountdownEnabled()) {
                new StartCountdown().start();
            } else {
                beginGame();
            }

            // analytics log event
            AnalyticsLogger.logFinishGameDialogButton("PlayAgain");

        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Switches to levels tab
     *
     * @param view clicked view
     */
    public void anotherLevelHandler(View view) {

        try {

            // The value 4 selects the target tab for MainActivity.
            QuizState.forceFragmentId = 4;
            startActivity(new Intent(this, MainActivity.class));

            // cancel dialog
            if (resultDialog != null) {
                resultDialog.cancel();
            }

            // analytics log event
            AnalyticsLogger.logFinishGameDialogButton("AnotherLevel");

            finish();

        } catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Switches to main menu tab
     *
     * @param view clicked view
     */
    public void mainMenuHandler(View view) {
        try {
            // The value 1 selects the target tab for MainActivity.
            QuizState.forceFragmentId = 1;
            startActivity(new Intent(this, MainActivity.class));

            // cancel dialog
            if (resultDialog != null) {
                resultDialog.cancel();
            }

            // analytics log event
            AnalyticsLogger.logFinishGameDialogButton("MainMenu");

            finish();

        } catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Updates elapsed time
     *
     * @param elapsed elapsed time in nanoseconds
     */
    protected void updateTimeText(long elapsed) {
        if (app.getGameMode() == QuizApplication.MODE_TIME) {
            timeText.setText(formatTime(elapsed) + " " + getString(R.string.seconds_short));
        } else if (app.getGameMode() == QuizApplication.MODE_POINTS) {
            timeText.setText(Html.fromHtml(formatScore(elapsed)));
        }
    }

    /**
     * Formatting score with proper color depending on number of mistakes made.
     *
     * @param nanos Elapsed time in nanoseconds
     * @return Formatted score
     */
    private String formatScore(long nanos) {
        int points = AppUtils.calculatePoints(app, nanos, 0, level);
        // Each penalty point costs 10 on the score, so 3 penalty points show as "- 30".
        int minus = mistakes * 10;

        if (minus > 0) {
            // The score is built as HTML, with the deduction in red, and callers pass it through
            // Html.fromHtml().
            return points + " <font color='#AA1111'><b>- " + minus + "</b></font> = <b>" + (points - minus) + "</b>";
        } else {
            return "<b>" + points + "</b>";
        }
    }

    /**
     * Format time spent on a level.
     *
     * @param nanos elapsed time in nanoseconds
     * @return formatted time
     */
    private String formatTime(long nanos) {
        return AppUtils.formatElapsedTime(nanos, mistakes);
    }

    /**
     * Shows proper question on game start
     */
    protected abstract void showQuestion();

    /**
     * Handles automatic fail when answer is not possible
     */
    protected abstract void onAutoFail();



    @Override
    protected void onDestroy() {
        try {
            // The timer is cancelled so that ElapsedTask stops posting to a destroyed activity.
            super.onDestroy();

            if (timer != null) {
                timer.cancel();
            }

            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }

            // analytics log event
            if (running) {
                // A game destroyed while still running is logged as interrupted.
                AnalyticsLogger.logLevelGameInterrupted(level.getNumber());
            }

        } catch (Exception ex) {
            ErrorLogger.logError(ex);
        }
    }
}
