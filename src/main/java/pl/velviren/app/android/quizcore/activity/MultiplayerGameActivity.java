/*
 * Runs one player's side of a multiplayer quiz round. The launching intent supplies the game id,
 * room number, player details and a '|'-separated list of question codes, which parseQuestions
 * turns into an ordered question list. onCreate binds the views and starts StartCountdownTimer,
 * whose ticks swap countdown images and then call startGame. startGame resets the score state and
 * starts GameTickTask, which refreshes the elapsed-time display every 100 ms on the UI thread.
 * Each correct tap in answerHandler advances currentQuestionIndex and calls loadNextQuestion,
 * which either builds shuffled options or, past the last question, lets finishRoundIfOver stop the
 * clock and send the score with FinishGameTask; the running flag is checked on each of these
 * paths.
 */
package pl.velviren.app.android.quizcore.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.FinishGameTask;
import unnamed.GameState;
import unnamed.QuizState;
import unnamed.ToggleIconListener;

/**
 * parseQuestions, bindViews, showStartScreen, showGameViews and loadNextQuestion are protected
 * hooks, so a subclass can change how questions are read and shown while the timing, penalties and
 * round finishing stay here.
 */
public class MultiplayerGameActivity extends QuizActivity {

    /**
     * Ordered like the codes in questionCodes; stays null when there are no codes or the data
     * manager returns none.
     */
    protected List<GameState> questions;
    private GameState currentQuestion;

    /**
     * 1-based: the question on screen is questions.get(currentQuestionIndex - 1), and a value
     * above questionCount means the round is over.
     */
    protected int currentQuestionIndex;
    protected int questionCount = 0;

    /**
     * True from startGame until finishRoundIfOver or onStop ends the round; answer taps, clock
     * ticks and question loading all do nothing while it is false.
     */
    protected boolean running = false;
    /**
     * System.nanoTime readings; endTime minus startTime is the elapsed time the score is computed
     * from.
     */
    protected long startTime;
    protected long endTime;
    /**
     * Grows by 3 on each wrong answer and is reset to 0 when the round starts.
     */
    protected int penaltyPoints;

    protected RelativeLayout waitingLayout;
    protected TextView progressText;

    protected TextView roundLabel;
    protected TextView timeText;
    protected TextView penaltyText;
    protected TextView resultText;

    protected TextView questionText;
    protected ImageView questionImage;
    protected ImageView questionImageAlt;
    protected LinearLayout answerPanel;

    private Button firstOption;
    private Button secondOption;
    private Button thirdOption;
    private Button fourthOption;

    protected RelativeLayout gameLayout;
    protected ViewGroup questionContainer;

    protected CircleImageView userAvatar;
    protected TextView usernameText;
    protected TextView userRankingText;

    protected ToggleIconListener imageSwapper;

    protected Timer timer = new Timer();
    private ExecutorService executor;
    /**
     * Kept so onDestroy can cancel a countdown that has not finished yet.
     */
    private StartCountdownTimer countdownTimer;

    protected String userImageUrl;
    protected String username;
    protected Integer userRanking;

    protected Long gameId;
    protected Integer roomNumber;

    protected String questionCodes;
    /**
     * Counts back presses since the countdown began; the first one is swallowed and only later
     * ones ask for confirmation.
     */
    private int backPressCount = 0;
    /**
     * False after a wrong answer to the current question, so a later correct tap on it is not
     * recorded as correct; set back to true once the question is answered correctly.
     */
    private boolean firstAttempt = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            loadSounds(false);
            // Two-thread pool used for saving the answered questions when the round ends, off the
            // UI thread.
            executor = Executors.newFixedThreadPool(2);
            // Both the game id and the room number are needed to report the score; without either,
            // the screen closes at once.
            if (getIntent() != null && getIntent().getExtras() != null &&
                    getIntent().getExtras().containsKey("INTENT_GAME_ID") &&
                    getIntent().getExtras().containsKey("INTENT_ROOM_NUMBER")) {
                Bundle bundle = getIntent().getExtras();
                gameId = bundle.getLong("INTENT_GAME_ID");
                roomNumber = bundle.getInt("INTENT_ROOM_NUMBER");
                userImageUrl = bundle.getString("INTENT_USER_IMAGE_URL");
                username = bundle.getString("INTENT_USERNAME");
                // getInt gives 0 for a missing ranking, which bindViews treats as no ranking and
                // hides.
                userRanking = bundle.getInt("INTENT_USER_RANKING");
                questionCodes = bundle.getString("INTENT_GAME_QUESTION_CODES");
                parseQuestions();
                Integer layoutId = app.getLayoutResId();
                // Only Integer.MIN_VALUE itself selects the default layout; any other id is used
                // as given.
                if (layoutId > Integer.MIN_VALUE) {
                    setContentView(layoutId);
                    bindViews();
                } else {
                    setContentView(R.layout.commodities);
                    bindViews();
                }
                // change default image
                setDefaultImage((ImageView) findViewById(R.id.backgroundImage));
                startCountdown();
            } else {
                finish();
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs first, so a failing shutdown cannot keep the base class from
        // cleaning up. The countdown and the clock stop with the screen.
        try {
            if (executor != null) {
                executor.shutdown();
            }
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            timer.cancel();
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Turns questionCodes into questions. With null or empty codes, questions stays null and
     * questionCount stays 0, so the round ends at the first finishRoundIfOver check. Example:
     * 'Q7|Q2|Q9' asks the data manager for three questions.
     */
    protected void parseQuestions() {
        if (questionCodes != null && questionCodes.length() > 0) {
            String[] codes = questionCodes.split("\\|");
            questions = dataManager.getQuestionsByCodes(codes);
            if (questions != null) {
                // Reordering is only tried when every code came back; on a count mismatch the list
                // is kept as returned.
                if (codes.length == questions.size()) {
                    boolean outOfOrder = false;
                    for (int i = 0; i < codes.length; i++) {
                        // One mismatch at any position is enough to rebuild the whole list.
                        if (!codes[i].equals(questions.get(i).getCode())) {
                            outOfOrder = true;
                        }
                    }
                    // restore the order given by the question codes
                    if (outOfOrder) {
                        // Duplicate codes collapse to one map entry, so a repeated code yields the
                        // same GameState object twice.
                        Map<String, GameState> questionsByCode = new HashMap<String, GameState>();
                        for (GameState q : questions) {
                            questionsByCode.put(q.getCode(), q);
                        }
                        questions = new ArrayList<GameState>();
                        for (String code : codes) {
                            // A code that is missing from the returned list adds null, which
                            // loadNextQuestion answers by finishing the activity.
                            questions.add(questionsByCode.get(code));
                        }
                    }
                }
                // Counts the list as returned, which may differ from the number of codes.
                questionCount = questions.size();
            }
        }
    }

    /**
     * Looks up all views and puts them in their pre-countdown state. Only the four option buttons
     * and the alternate image may be absent from the layout; the other views are used without null
     * checks.
     */
    protected void bindViews() {
        waitingLayout = (RelativeLayout) findViewById(R.id.waitingLayout);
        progressText = (TextView) findViewById(R.id.progressText);

        roundLabel = (TextView) findViewById(R.id.roundLabel);
        timeText = (TextView) findViewById(R.id.resultTime);
        penaltyText = (TextView) findViewById(R.id.penaltyText);
        resultText = (TextView) findViewById(R.id.resultText);

        questionText = (TextView) findViewById(R.id.questionText);
        questionImage = (ImageView) findViewById(R.id.questionImage);
        questionImageAlt = (ImageView) findViewById(R.id.questionImageAlt);
        answerPanel = (LinearLayout) findViewById(R.id.answerPanel);

        gameLayout = (RelativeLayout) findViewById(R.id.gameLayout);
        questionContainer = (ViewGroup) findViewById(R.id.centralLayout);

        userAvatar = (CircleImageView) findViewById(R.id.userAvatar);
        usernameText = (TextView) findViewById(R.id.usernameText);
        userRankingText = (TextView) findViewById(R.id.userRankingText);
        // Tapping either image switches between the two; loadNextQuestion calls setState so the
        // listener knows which question is on screen.
        if (questionImageAlt != null) {
            imageSwapper = new ToggleIconListener(questionImage, questionImageAlt);
            questionImage.setOnClickListener(imageSwapper);
            questionImageAlt.setOnClickListener(imageSwapper);
        }
        if (AppUtils.isNotBlank(userImageUrl)) {
            // Picasso loads the avatar in the background and sets it when ready.
            Picasso.with(QuizApplication.getInstance())
                    .load(userImageUrl)
                    .into(userAvatar);
        } else {
            // INVISIBLE keeps the avatar's space in the layout.
            userAvatar.setVisibility(View.INVISIBLE);
        }
        if (AppUtils.isNotBlank(username)) {
            usernameText.setText(username);
        } else {
            usernameText.setText(getString(R.string.anonymous_user));
        }
        if (userRanking == null || userRanking <= 0) {
            userRankingText.setVisibility(View.INVISIBLE);
        } else {
            userRankingText.setText(userRanking.toString());
        }
        // Everything starts hidden; showStartScreen and showGameViews reveal parts of it later.
        waitingLayout.setVisibility(View.INVISIBLE);
        roundLabel.setVisibility(View.INVISIBLE);
        resultText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        penaltyText.setVisibility(View.INVISIBLE);
        questionText.setVisibility(View.GONE);
        answerPanel.setVisibility(View.INVISIBLE);
        if (questionImageAlt != null) {
            questionImageAlt.setVisibility(View.INVISIBLE);
        }
        firstOption = (Button) findViewById(R.id.firstOptionButton);
        secondOption = (Button) findViewById(R.id.secondOptionButton);
        thirdOption = (Button) findViewById(R.id.thirdOptionButton);
        fourthOption = (Button) findViewById(R.id.fourthOptionButton);
        if (firstOption != null) firstOption.setVisibility(View.INVISIBLE);
        if (secondOption != null) secondOption.setVisibility(View.INVISIBLE);
        if (thirdOption != null) thirdOption.setVisibility(View.INVISIBLE);
        if (fourthOption != null) fourthOption.setVisibility(View.INVISIBLE);
    }

    /**
     * Five-second countdown ticking once a second. It shows the 'three' image as soon as it is
     * created, counts the images down, then starts the round.
     */
    class StartCountdownTimer extends CountDownTimer {

        /**
         * Lowered by one on each tick: at 3 the image set by showStartScreen stays, at 2 and 1 it
         * changes, and at 0 the game starts.
         */
        private Integer countdown = 4;

        public StartCountdownTimer() {
            super(5000, 1000);
            // Runs in the constructor, so the start screen is already in place before start() is
            // called.
            showStartScreen();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                this.countdown--;
                if (this.countdown == 0) {
                    // Both a tick reaching 0 and onFinish can get here; the running check lets
                    // startGame run only once.
                    synchronized (this) {
                        if (!running) {
                            startGame();
                        }
                    }
                } else if (this.countdown == 2) {
                    questionImage.setImageResource(R.drawable.countdown_two);
                } else if (this.countdown == 1) {
                    questionImage.setImageResource(R.drawable.countdown_one);
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }

        @Override
        public void onFinish() {
            try {
                synchronized (this) {
                    if (!running) {
                        startGame();
                    }
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
    }

    /**
     * Shows only the answer panel with the countdown image. The panel background is cleared here
     * and set again for each question by loadNextQuestion.
     */
    protected void showStartScreen() {
        waitingLayout.setVisibility(View.INVISIBLE);
        roundLabel.setVisibility(View.INVISIBLE);
        resultText.setVisibility(View.INVISIBLE);
        timeText.setVisibility(View.INVISIBLE);
        penaltyText.setVisibility(View.INVISIBLE);
        questionText.setVisibility(View.GONE);
        answerPanel.setVisibility(View.VISIBLE);
        answerPanel.setBackgroundDrawable(null);
        questionImage.setImageResource(R.drawable.countdown_three);
        questionImage.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.INVISIBLE);
        if (firstOption != null) firstOption.setVisibility(View.INVISIBLE);
        if (secondOption != null) secondOption.setVisibility(View.INVISIBLE);
        if (thirdOption != null) thirdOption.setVisibility(View.INVISIBLE);
        if (fourthOption != null) fourthOption.setVisibility(View.INVISIBLE);
    }

    /**
     * Reveals the score line, the progress and the option buttons; the penalty line stays hidden
     * until the first wrong answer.
     */
    protected void showGameViews() {
        waitingLayout.setVisibility(View.VISIBLE);
        penaltyText.setVisibility(View.INVISIBLE);
        resultText.setVisibility(View.VISIBLE);
        roundLabel.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        if (firstOption != null) firstOption.setVisibility(View.VISIBLE);
        if (secondOption != null) secondOption.setVisibility(View.VISIBLE);
        if (thirdOption != null) thirdOption.setVisibility(View.VISIBLE);
        if (fourthOption != null) fourthOption.setVisibility(View.VISIBLE);
    }

    /**
     * Either ends the round or shows the question at currentQuestionIndex with its options, so
     * callers must advance the index before calling it.
     */
    protected void loadNextQuestion() {
        if (!running) {
            return;
        }
        boolean finished = finishRoundIfOver();
        if (finished) {
            // The save runs on the executor, off the UI thread.
            executor.execute(new SaveItemsTask(questions, saveEnabled));
        } else {
            currentQuestion = questions.get(currentQuestionIndex - 1);
            if (currentQuestion != null) {
                // A type 1 question shows its text (a resource id from getContentResId) instead of
                // an image.
                if (currentQuestion.getType() == 1) {
                    answerPanel.setVisibility(View.GONE);
                    questionText.setVisibility(View.VISIBLE);
                    questionText.setText(currentQuestion.getContentResId());
                } else {
                    answerPanel.setVisibility(View.VISIBLE);
                    if (app.isLightTheme()) {
                        answerPanel.setBackgroundColor(getResources().getColor(R.color.white_grey));
                    } else {
                        answerPanel.setBackgroundColor(Color.TRANSPARENT);
                        answerPanel.setPadding(0, 0, 0, 0);
                    }
                    questionText.setVisibility(View.GONE);
                    if (imageSwapper != null) {
                        imageSwapper.setState(currentQuestion);
                    }
                    questionImage.setImageResource(currentQuestion.getContentResId());

                }
                final List<Integer> answers = new ArrayList<Integer>();
                // A set, so an answer listed in two slots appears only once.
                Set<Integer> wrongAnswers = new HashSet<Integer>();
                // getCorrectAnswer is the string resource id of the correct answer. Buttons get these
                // ids as both their text and their tag.
                final int rightAnswer = currentQuestion.getCorrectAnswer();
                answers.add(rightAnswer);
                // Slots holding 0 or a negative id count as empty, and the correct answer is left
                // out so it cannot appear twice.
                if (currentQuestion.getAnswer1ResId() > 0 && currentQuestion.getAnswer1ResId() != rightAnswer) {
                    wrongAnswers.add(currentQuestion.getAnswer1ResId());
                }
                if (currentQuestion.getAnswer2ResId() > 0 && currentQuestion.getAnswer2ResId() != rightAnswer) {
                    wrongAnswers.add(currentQuestion.getAnswer2ResId());
                }
                if (currentQuestion.getAnswer3ResId() > 0 && currentQuestion.getAnswer3ResId() != rightAnswer) {
                    wrongAnswers.add(currentQuestion.getAnswer3ResId());
                }
                if (currentQuestion.getAnswer4ResId() > 0 && currentQuestion.getAnswer4ResId() != rightAnswer) {
                    wrongAnswers.add(currentQuestion.getAnswer4ResId());
                }
                if (currentQuestion.getAnswer5ResId() > 0 && currentQuestion.getAnswer5ResId() != rightAnswer) {
                    wrongAnswers.add(currentQuestion.getAnswer5ResId());
                }
                if (currentQuestion.getAnswer6ResId() > 0 && currentQuestion.getAnswer6ResId() != rightAnswer) {
                    wrongAnswers.add(currentQuestion.getAnswer6ResId());
                }
                if (currentQuestion.getAnswer7ResId() > 0 && currentQuestion.getAnswer7ResId() != rightAnswer) {
                    wrongAnswers.add(currentQuestion.getAnswer7ResId());
                }
                // If fewer than three distinct wrong answers were found, the set is filled with
                // correct answers from other questions. The index starts 4 ahead and steps by 1,
                // wrapping around, and reads each question of the round once at most: for example,
                // with index 2 and 10 questions it reads positions 6, 7, 8, 9, 0 and so on.
                int count = 4;
                while (wrongAnswers.size() < 3 && count < questionCount + 4) {
                    int fallback = questions.get((currentQuestionIndex + count) % questionCount).getCorrectAnswer();
                    if (fallback != rightAnswer) {
                        wrongAnswers.add(fallback);
                    }
                    count++;
                }
                List<Integer> wrongAnswersList = new ArrayList<Integer>(wrongAnswers);
                Collections.shuffle(wrongAnswersList);
                // At most three wrong answers are kept, so together with the correct one no more
                // than four ids are shown. Example: five candidates are shuffled and the first
                // three are used.
                answers.addAll(wrongAnswersList.subList(0, Math.min(3, wrongAnswersList.size())));
                // The correct answer is mixed among the wrong ones, so its button position is
                // random. A round too small for three wrong answers leaves buttons without one.
                Collections.shuffle(answers);
                showOptions(answers, firstOption, secondOption, thirdOption, fourthOption);
                // Example: '3/10' while the third of ten questions is on screen.
                progressText.setText(currentQuestionIndex + "/" + questionCount);
            } else {
                finish();
            }
        }
    }

    /**
     * Resets the back-press count, so the first back press during the new countdown is swallowed
     * again.
     */
    private void startCountdown() {
        try {
            backPressCount = 0;
            countdownTimer = new StartCountdownTimer();
            countdownTimer.start();
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Order matters: penalties, index and running are set before loadNextQuestion, which would
     * return at once while running is still false.
     */
    private synchronized void startGame() {
        showGameViews();
        penaltyPoints = 0;
        currentQuestionIndex = 1;
        running = true;
        startTime = System.nanoTime();
        // A fresh Timer is created because a cancelled Timer does not accept new tasks.
        timer = new Timer();
        // Starts with no delay and then repeats every 100 ms, so the time display changes ten
        // times a second.
        timer.schedule(new GameTickTask(), 0, 100);
        QuizState.active = true;
        loadNextQuestion();
    }

    /**
     * Runs on the Timer's background thread, so it only posts the display update to the UI thread,
     * where views may be changed.
     */
    public class GameTickTask extends TimerTask {
        private long elapsedNanoTime;

        protected GameTickTask() {
        }

        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A tick posted before the round ended must not replace the final time.
                    if (running) {
                        elapsedNanoTime = System.nanoTime() - startTime;
                        updateTimeDisplay(elapsedNanoTime);
                    }
                }
            });
        }
    }

    /**
     * Click handler for the option buttons. A correct tap moves on to the next question; a wrong
     * tap keeps the question on screen, adds penalties and colours that button.
     */
    public void answerHandler(View answerView) {
        try {
            if (!running) {
                return;
            }
            Button btn = (Button) answerView;
            int selected = (Integer) btn.getTag();
            resultText.setVisibility(View.VISIBLE);
            if (currentQuestion.getCorrectAnswer() == selected) {
                if (firstAttempt) {
                    AppUtils.recordAnswer(currentQuestion, true);
                }
                firstAttempt = true;
                playSound(correctSoundId);
                // The index must grow before loadNextQuestion, which reads
                // questions.get(currentQuestionIndex - 1) or ends the round.
                currentQuestionIndex++;
                loadNextQuestion();
                // The result text is set after loading, so after the last answer it still shows
                // the correct message next to the final score.
                resultText.setTextColor(getResources().getColor(R.color.teal_500));
                resultText.setText(R.string.answer_status_good);
            } else {
                // Every wrong tap is recorded, even several on the same question.
                AppUtils.recordAnswer(currentQuestion, false);
                firstAttempt = false;
                playSound(wrongSoundId);
                // Example: two wrong taps give 6 penalty points, which buildScoreHtml shows as 60
                // points taken off.
                penaltyPoints += 3;
                btn.setTextColor(getResources().getColor(R.color.phdd_orange));
                if (app.getGameMode() == QuizApplication.MODE_TIME) {
                    // Only time mode shows the penalty line; it appears on the first wrong answer
                    // and stays visible.
                    penaltyText.setText(getString(R.string.seconds_representation, penaltyPoints));
                    if (penaltyText.getVisibility() != View.VISIBLE) {
                        penaltyText.setVisibility(View.VISIBLE);
                    }
                }
                resultText.setTextColor(getResources().getColor(R.color.phdd_orange));
                resultText.setText(R.string.failure_reason);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /**
     * Called at the start of every loadNextQuestion. Once the index passes questionCount it stops
     * the clock, shows the final time and reports the score, then returns true. Example: with 10
     * questions it fires when the index reaches 11.
     */
    protected boolean finishRoundIfOver() {
        if (currentQuestionIndex > questionCount) {
            endTime = System.nanoTime();
            // Stops further ticks, and running = false makes ticks already posted do nothing.
            timer.cancel();
            running = false;
            playSound(levelUpSoundId);
            long timeElapsed = endTime - startTime;
            updateTimeDisplay(timeElapsed);
            // The score reported is derived from the elapsed nanoseconds, the points-per-second
            // rate and the penalty points.
            Integer points = AppUtils.computeScore(timeElapsed, app.getPointsPerSecond(), penaltyPoints);
            if (app.isFirstRun()) {
                app.setFirstRun(false);
            }
            // This path passes the activity itself, while onStop passes null.
            new FinishGameTask(MultiplayerGameActivity.this, roomNumber, gameId, QuizState.currentPlayer, points)
                    .execute();
            return true;
        }
        return false;
    }

    @Override
    protected void onStop() {
        // Leaving the screen during play reports a score of 0 for this player, with no callback
        // activity, and ends the round, so that no second score is sent for it.
        if (running) {
            new FinishGameTask(null, roomNumber, gameId, QuizState.currentPlayer, 0)
                    .execute();
            running = false;
            // Only an interrupted round closes the screen here; stopping after the round has ended
            // leaves it open.
            finish();
        }
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backPressCount++;
            // The first back press after the countdown starts is consumed silently; from the
            // second one on, a dialog asks whether to end the game.
            if (backPressCount > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.confirmation_needed);
                builder.setMessage(R.string.back_pressed_message);
                builder.setPositiveButton(R.string.finish_this_game, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MultiplayerGameActivity.this.finish();
                    }
                });
                builder.setNegativeButton(R.string.back, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                });
                builder.show();
            }
            // Back is always consumed, so back only leaves through the dialog's finish button,
            // after which onStop reports 0 if the round was still running.
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Game modes other than time and points leave the time text unchanged.
     */
    protected void updateTimeDisplay(long timeElapsed) {
        if (app.getGameMode() == QuizApplication.MODE_TIME) {
            timeText.setText(formatTime(timeElapsed) + " " + getString(R.string.countdown));
        } else if (app.getGameMode() == QuizApplication.MODE_POINTS) {
            // Points mode shows a live score based on the elapsed time, rendered from HTML.
            timeText.setText(Html.fromHtml(buildScoreHtml(timeElapsed)));
        }
    }

    /**
     * Each penalty point counts as 10 here. Example: a base of 250 with 6 penalty points shows
     * '250 - 60 = 190', with the subtraction bold and coloured; with no penalties only the base
     * score is shown, in bold.
     */
    private String buildScoreHtml(long timeElapsed) {
        int result = AppUtils.computeBaseScore(timeElapsed, app.getPointsPerSecond());
        int penalty = penaltyPoints * 10;
        String resultStr;
        if (penalty > 0) {
            resultStr = result
                    + " <font color='#F23C3C'><b>- " + penalty + "</b></font>"
                    + " = <b>" + (result - penalty) + "</b>";
        } else {
            resultStr = "<b>" + result + "</b>";
        }
        return resultStr;
    }

    private String formatTime(long elapsed) {
        return AppUtils.formatTime(elapsed, penaltyPoints);
    }

    @Override
    protected boolean needsBilling() {
        return false;
    }
}
