/*
 * Plays a timed single-player level as four-option multiple choice, using the question list,
 * index, counters and views inherited from TimeLevelGameActivity. showQuestion either ends the
 * level through finishGame and saves the answered questions on the executor, or shows the question
 * at questionIndex with its correct answer and up to three shuffled wrong ones. answerHandler
 * moves on after a correct tap and adds 3 mistakes for a wrong one, and onAutoFail feeds it a
 * wrong button. resultsSaved keeps the back key from starting another save once the level has been
 * saved.
 */
package pl.velviren.app.android.quizcore.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import pl.velviren.app.android.quizcore.R;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.GameState;

public class NormalTimeLevelGameActivity extends TimeLevelGameActivity {

    private GameState currentQuestion;
    private ExecutorService executor;

    private Button firstOptionButton;
    private Button secondOptionButton;
    private Button thirdOptionButton;
    private Button fourthOptionButton;

    /**
     * Starts true so a back press before play begins saves nothing; showPlaying clears it.
     */
    private Boolean resultsSaved = true;
    /**
     * After a wrong tap, the later correct tap on the same question is not recorded as correct;
     * reset to true after each correct tap.
     */
    private boolean lastAnswerCorrect = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (executor != null) {
                executor.shutdown();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Four-thread pool for the save task, created here and shut down in onDestroy.
        executor = Executors.newFixedThreadPool(4);
        firstOptionButton = (Button) findViewById(R.id.firstOptionButton);
        secondOptionButton = (Button) findViewById(R.id.secondOptionButton);
        thirdOptionButton = (Button) findViewById(R.id.thirdOptionButton);
        fourthOptionButton = (Button) findViewById(R.id.fourthOptionButton);
        firstOptionButton.setVisibility(View.INVISIBLE);
        secondOptionButton.setVisibility(View.INVISIBLE);
        thirdOptionButton.setVisibility(View.INVISIBLE);
        fourthOptionButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void showCountdown() {
        super.showCountdown();
        firstOptionButton.setVisibility(View.INVISIBLE);
        secondOptionButton.setVisibility(View.INVISIBLE);
        thirdOptionButton.setVisibility(View.INVISIBLE);
        fourthOptionButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void showPlaying() {
        super.showPlaying();
        // From here on the level has unsaved results.
        resultsSaved = false;
        firstOptionButton.setVisibility(View.VISIBLE);
        secondOptionButton.setVisibility(View.VISIBLE);
        thirdOptionButton.setVisibility(View.VISIBLE);
        fourthOptionButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showQuestion() {
        if (!running) {
            return;
        }
        // When finishGame returns true, the answered questions are saved and the flag is set so
        // the back key does not save them again.
        boolean playedAll = finishGame();
        if (playedAll) {
            executor.execute(new SaveItemsTask(questions, saveEnabled));
            this.resultsSaved = true;
        } else {
            currentQuestion = questions.get(questionIndex - 1);
            if (currentQuestion != null) {
                if (currentQuestion.getType() == 1) {
                    countdownPanel.setVisibility(View.GONE);
                    answerText.setVisibility(View.VISIBLE);
                    answerText.setText(currentQuestion.getContentResId());
                } else {
                    countdownPanel.setVisibility(View.VISIBLE);
                    if (app.isLightTheme()) {
                        countdownPanel.setBackgroundColor(getResources().getColor(R.color.white_grey));
                    } else {
                        countdownPanel.setBackgroundColor(Color.TRANSPARENT);
                        countdownPanel.setPadding(0, 0, 0, 0);
                    }
                    answerText.setVisibility(View.GONE);
                    if (imageClickListener != null) {
                        imageClickListener.setState(currentQuestion);
                    }
                    countdownIcon.setImageResource(currentQuestion.getContentResId());
                }
                final List<Integer> answers = new ArrayList<Integer>();
                Set<Integer> wrongAnswers = new HashSet<Integer>();
                final int rightAnswer = currentQuestion.getCorrectAnswer();
                answers.add(rightAnswer);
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
                // Removes the correct answers of up to four questions before the current one, so
                // recent answers are not offered as wrong options. Example: at questionIndex 3 it
                // removes those of positions 1 and 0, then stops at -1. The fill-in below may
                // still add them back.
                for (int times = 2; times <= 5; times++) {
                    int lastIndex = questionIndex - times;
                    if (lastIndex < 0) {
                        break;
                    }
                    wrongAnswers.remove(questions.get(lastIndex).getCorrectAnswer());
                }
                // Same fill-in as the multiplayer screen: starts 4 ahead and steps by 1 with
                // wraparound, reading each question of the level once at most.
                int count = 4;
                while (wrongAnswers.size() < 3 && count < questionCount + 4) {
                    int fallback = questions.get((questionIndex + count) % questionCount).getCorrectAnswer();
                    if (fallback != rightAnswer) {
                        wrongAnswers.add(fallback);
                    }
                    count++;
                }
                List<Integer> wrongAnswersList = new ArrayList<Integer>(wrongAnswers);
                Collections.shuffle(wrongAnswersList);
                answers.addAll(wrongAnswersList.subList(0, Math.min(3, wrongAnswersList.size())));
                Collections.shuffle(answers);
                showOptions(answers, firstOptionButton, secondOptionButton, thirdOptionButton, fourthOptionButton);
                // Progress shows the index over the question count.
                if (progressText != null && level != null) {
                    progressText.setText(questionIndex + "/" + questionCount);
                }
            } else {
                finish();
                Log.e("NormalTimeLevelGameAct", "No question to ask!");
            }
        }
    }

    public void answerHandler(View answerView) {
        try {
            if (!running) {
                return;
            }
            Button btn = (Button) answerView;
            // The Integer tag is unboxed against the int correct answer, so the comparison is by
            // value.
            Integer selected = (Integer) btn.getTag();
            messageText.setVisibility(View.VISIBLE);
            if (currentQuestion.getCorrectAnswer() == selected) {
                if (lastAnswerCorrect) {
                    AppUtils.recordAnswer(currentQuestion, true);
                }
                lastAnswerCorrect = true;
                playSound(correctSoundId);
                questionIndex++;
                showQuestion();
                messageText.setTextColor(getResources().getColor(R.color.deep_teal_200));
                messageText.setText(R.string.answer_status_good);
            } else {
                AppUtils.recordAnswer(currentQuestion, false);
                lastAnswerCorrect = false;
                playSound(wrongSoundId);
                // mistakes is the inherited penalty counter.
                mistakes += 3;
                btn.setTextColor(getResources().getColor(R.color.dark_orange));
                messageText.setTextColor(getResources().getColor(R.color.dark_orange));
                messageText.setText(R.string.failure_reason);
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back saves the level only if its results are not yet saved; the key is then
                // handled by the parent.
                if (!resultsSaved) {
                    executor.execute(new SaveItemsTask(questions, saveEnabled));
                    this.resultsSaved = true;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Submits a wrong answer for the current question: the first button, unless it holds the
     * correct answer, in which case the second, which cannot also hold it because the shown
     * options are distinct.
     */
    @Override
    protected void onAutoFail() {
        Integer selected = (Integer) firstOptionButton.getTag();
        if (currentQuestion.getCorrectAnswer() != selected) {
            answerHandler(firstOptionButton);
        } else {
            answerHandler(secondOptionButton);
        }
    }
}
