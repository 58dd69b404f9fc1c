package pl.velviren.app.android.quizcore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.AnalyticsLogger;
import unnamed.GameState;
import unnamed.LevelPlan;

/**
 * Learning by category: shows the questions of the category given by INTENT_CATEGORY_ID (a plan
 * number; none or 0 for all, a plan with required ids for its categories) one at a time with the
 * right answer, in learn order: a question learned moves behind the others, so the next visit goes
 * on with the rest.
 */
public class LearnActivity extends QuizActivity {

    private ImageView questionImage;
    private TextView answerText;
    private TextView progressText;
    private List<GameState> questions = new ArrayList<GameState>();
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSounds(false);
        setContentView(R.layout.activity_learn);
        questionImage = (ImageView) findViewById(R.id.learn_question_image);
        answerText = (TextView) findViewById(R.id.learn_answer_text);
        progressText = (TextView) findViewById(R.id.learn_progress_text);

        Integer categoryId = null;
        // hasExtra tells a missing extra, which leaves categoryId null, apart from an explicit
        // value. Both null and 0 mean all categories.
        if (getIntent().hasExtra("INTENT_CATEGORY_ID")) {
            categoryId = getIntent().getIntExtra("INTENT_CATEGORY_ID", 0);
        }
        // SparseArray.get returns null for an unknown id, which falls through to a plain category
        // query with that id.
        LevelPlan plan = categoryId != null ? app.getLevelPlans().get(categoryId) : null;
        if (plan != null && plan.getRequiredIds() != null && plan.getRequiredIds().size() > 0) {
            // Integer.MAX_VALUE is used as the limit, so the number of questions is not capped.
            questions.addAll(dataManager.getQuestionsByCategories(Integer.MAX_VALUE, plan.getRequiredIds()));
        } else {
            questions.addAll(dataManager.getQuestionsByCategory(Integer.MAX_VALUE, categoryId));
        }
        AnalyticsLogger.logLearningStarted(categoryId);
        showQuestion();
    }

    private void showQuestion() {
        // An empty question list finishes the screen at once.
        if (index >= questions.size()) {
            finish();
            return;
        }
        GameState question = questions.get(index);
        questionImage.setImageResource(question.getContentResId());
        answerText.setText(question.getCorrectAnswer());
        // The index is shown 1-based, as in "3/10".
        progressText.setText((index + 1) + "/" + questions.size());
    }

    /**
     * Next button: the question shown is learned and saved behind the last question of the whole
     * table in learn order, so it comes after every question not yet learned, in every category;
     * then the following question, or back when all were shown.
     */
    public void nextButtonHandler(View view) {
        playSound(buttonSoundId);
        GameState question = questions.get(index);
        // This relies on the full list ending with the highest learn index. If the last question
        // has 57, the learned one gets 58.
        List<GameState> all = dataManager.getQuestionsByCategory(Integer.MAX_VALUE, null);
        question.setLearnIndex(all.get(all.size() - 1).getLearnIndex() + 1);
        dataManager.updateQuestion(question);
        index++;
        showQuestion();
    }

    @Override
    protected boolean needsBilling() {
        return false;
    }
}
