/*
 * Runs a timed level where each question is a string pair: the key is shown and the player builds
 * the value one keypad button at a time. keyPressedHandler checks each new character as a prefix
 * of the expected value, so a wrong character fails at once instead of after the full answer. A
 * correct answer advances the 1-based questionIndex and calls showQuestion, which, through the
 * inherited finishGame, ends the game once the index passes the number of loaded pairs.
 * typedAnswer and answerText are reset together on each outcome, and pairs is reloaded before each
 * replay.
 */
package pl.velviren.app.android.quizcore.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.ErrorLogger;
import unnamed.StringPair;

public class NumericLevelGameActivity extends TimeLevelGameActivity {
    private LinearLayout answerPanel;

    /**
     * Holds all question-data
     */
    private List<StringPair> pairs;

    /**
     * Keeps current question-data
     */
    StringPair currentPair;

    /**
     * Keeps current typed answer
     */
    String typedAnswer = "";

    @Override
    protected void initViews() {
        super.initViews();

        // reference answerPanel
        answerPanel = (LinearLayout)findViewById(R.id.NumericAnswerLayout);

        // hide until the game is being played
        answerPanel.setVisibility(View.GONE);

        // load question pairs
        pairs = app.getDataProvider().load(level);
        // finishGame compares against questionCount, not level.getQuestionsCount(), so the game
        // lasts as many questions as pairs were loaded.
        this.questionCount = pairs.size();
    }

    @Override
    protected void showCountdown() {
        super.showCountdown();
        // The keypad stays hidden during the countdown, before currentPair has been set.
        answerPanel.setVisibility(View.GONE);
    }

    @Override
    protected void showPlaying() {
        super.showPlaying();

        // show the answer panel
        answerPanel.setVisibility(View.VISIBLE);
        countdownPanel.setVisibility(View.GONE);
        answerText.setVisibility(View.VISIBLE);
    }

    /**
     * Initializes question for the game and sets proper flags.
     */
    @Override
    protected void showQuestion() {
        if (running && !finishGame()) {
            // beginGame starts questionIndex at 1, hence the minus one; index 1 reads
            // pairs.get(0).
            currentPair = pairs.get(questionIndex-1);

            if (currentPair != null) {
                answerText.setText(currentPair.getKey());
                progressText.setText(questionIndex + "/" + level.getQuestionsCount());
            }
            else {
                // error loading data - go back
                finish();
            }
        }
    }

    /**
     * Handles key-press events
     * @param view pressed key button
     */
    public void keyPressedHandler(View view) {
        String typedChar = ((Button) view).getText().toString();
        String correctAnswer = currentPair.getValue();
        typedAnswer += typedChar;

        // The attempt is judged whole once the typed length reaches the answer length; for answer
        // "56", typing "5" passes the prefix test below and "6" then completes it.
        if (correctAnswer.length() == typedAnswer.length()) {
            if (correctAnswer.equals(typedAnswer)) {
                // success
                handleCorrectAnswer();
            }
            else {
                // fail
                handleWrongAnswer();
            }
        }
        else {
            // correct answer to this point ?
            if (correctAnswer.startsWith(typedAnswer)) {
                // correct but not finished - play sound and add to answer
                playSound(keySoundId);
                // Appends to the shown key, so the screen reads the key plus the typed characters;
                // handleWrongAnswer restores just the key.
                answerText.setText(answerText.getText() + typedChar);
            }
            else {
                // fail
                handleWrongAnswer();
            }
        }
    }

    private void handleCorrectAnswer() {
        try {
            playSound(correctSoundId);

            questionIndex++;
            typedAnswer = "";
            showQuestion();

            // show result message
            if(messageText.getVisibility() != View.VISIBLE) {
                messageText.setVisibility(View.VISIBLE);
            }

            messageText.setTextColor(getResources().getColor(R.color.answer_text_green));
            messageText.setText(R.string.message_correct);
        }
        catch(Exception ex) {
            ErrorLogger.logError(ex);
        }
    }

    private void handleWrongAnswer() {
        playSound(wrongSoundId);
        // formatScore deducts mistakes times 10, so each wrong answer shows as 30 points off.
        mistakes += 3;
        answerText.setText(currentPair.getKey());
        typedAnswer = "";

        // show failed message
        if(messageText.getVisibility() != View.VISIBLE) {
            messageText.setVisibility(View.VISIBLE);
        }

        messageText.setTextColor(getResources().getColor(R.color.answer_text_red));
        messageText.setText(R.string.message_wrong);
    }

    @Override
    public void playAgainHandler(View view) {
        // refresh question pairs
        pairs = app.getDataProvider().load(level);
        this.questionCount = pairs.size();

        // The superclass restarts the countdown or beginGame, which resets questionIndex to 1 and
        // mistakes to 0.
        super.playAgainHandler(view);
    }

    @Override
    protected void onAutoFail() {
        // beginGame calls this when failOnStart is set, counting a wrong answer before any key is
        // pressed.
        handleWrongAnswer();
    }
}
