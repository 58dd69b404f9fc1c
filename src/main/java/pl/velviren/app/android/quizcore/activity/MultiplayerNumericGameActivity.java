/*
 * Replaces the multiple-choice buttons with a typed numeric answer, while keeping the parent's
 * countdown, clock, penalties and round finishing. Each code is a 'question#answer' pair.
 * loadNextQuestion shows the question text, and keyPressedHandler checks each key against the
 * expected answer as it is typed, calling handleCorrect to move on or handleWrong to clear the
 * entry.
 */
package pl.velviren.app.android.quizcore.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.ErrorLogger;
import unnamed.StringPair;

public class MultiplayerNumericGameActivity extends MultiplayerGameActivity {

    private List<StringPair> numericQuestions;
    /**
     * Keys typed so far for the current question; emptied after every correct or wrong result.
     */
    String typedInput = "";
    StringPair currentNumericQuestion;
    private LinearLayout keypadLayout;

    /**
     * Example: '2+2#4|3*3#9' gives two pairs. A code that does not split into exactly two parts,
     * such as 'a#b#c' or 'a#', is dropped, and questionCount counts only the pairs kept. The
     * parent's questions list stays null.
     */
    @Override
    protected void parseQuestions() {
        if (questionCodes != null && questionCodes.length() > 0) {
            String[] codes = questionCodes.split("\\|");
            numericQuestions = new ArrayList<StringPair>();
            for (String code : codes) {
                String[] items = code.split("#");
                if (items.length == 2) {
                    numericQuestions.add(new StringPair(items[0], items[1]));
                }
            }
            questionCount = numericQuestions.size();
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        keypadLayout = (LinearLayout) findViewById(R.id.keypadLayout);
        keypadLayout.setVisibility(View.GONE);
    }

    @Override
    protected void showStartScreen() {
        super.showStartScreen();
        keypadLayout.setVisibility(View.GONE);
    }

    @Override
    protected void showGameViews() {
        super.showGameViews();
        keypadLayout.setVisibility(View.VISIBLE);
        answerPanel.setVisibility(View.GONE);
        questionText.setVisibility(View.VISIBLE);
    }

    /**
     * After the last pair it only finishes the round; no save task is started here.
     */
    @Override
    protected void loadNextQuestion() {
        if (!running) {
            return;
        }
        boolean finished = finishRoundIfOver();
        if (!finished) {
            currentNumericQuestion = numericQuestions.get(currentQuestionIndex - 1);
            if (currentNumericQuestion != null) {
                // The question text doubles as the typing display: keys are appended to it, and
                // handleWrong restores it.
                questionText.setText(currentNumericQuestion.getKey());
                progressText.setText(currentQuestionIndex + "/" + questionCount);
            } else {
                finish();
            }
        }
    }

    /**
     * Example with answer '42': typing '4' is a valid prefix and is appended; typing '2' then
     * matches in full and counts as correct. Typing '5' first fails the prefix check and counts as
     * wrong at once.
     */
    public void keyPressedHandler(View keyView) {
        Button keyPressed = (Button) keyView;
        String key = keyPressed.getText().toString();
        String value = currentNumericQuestion.getValue();
        typedInput = typedInput + key;
        if (value.length() == typedInput.length()) {
            if (value.equals(typedInput)) {
                handleCorrect();
            } else {
                handleWrong();
            }
        } else if (!value.startsWith(typedInput)) {
            handleWrong();
        } else {
            playSound(keySoundId);
            questionText.setText(questionText.getText() + key);
        }
    }

    private void handleCorrect() {
        try {
            playSound(correctSoundId);
            currentQuestionIndex++;
            // Clears the typed input before the next question loads, so the next key starts a
            // fresh answer.
            typedInput = "";
            loadNextQuestion();
            if (resultText.getVisibility() != View.VISIBLE) {
                resultText.setVisibility(View.VISIBLE);
            }
            resultText.setTextColor(getResources().getColor(R.color.teal_500));
            resultText.setText(R.string.answer_status_good);
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    private void handleWrong() {
        playSound(wrongSoundId);
        // The same 3-point penalty as a wrong tap in the parent; the question stays until it is
        // answered correctly.
        penaltyPoints += 3;
        questionText.setText(currentNumericQuestion.getKey());
        typedInput = "";
        if (resultText.getVisibility() != View.VISIBLE) {
            resultText.setVisibility(View.VISIBLE);
        }
        resultText.setTextColor(getResources().getColor(R.color.phdd_orange));
        resultText.setText(R.string.failure_reason);
    }
}
