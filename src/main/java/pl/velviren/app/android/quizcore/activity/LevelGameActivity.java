package pl.velviren.app.android.quizcore.activity;

import android.os.Bundle;

import java.util.List;

import pl.velviren.app.android.quizcore.R;

import unnamed.GameState;
import unnamed.Level;

/**
 * Base of the single-player level screens: loads the level given by INTENT_LEVEL_NUMBER (the
 * level's row id), the level it unlocks and its questions, and sets the layout of its type
 * (the same types MainActivity.onLevelSelected chooses the screen by).
 */
public abstract class LevelGameActivity extends QuizActivity {

    /** The level being played */
    protected Level level;

    /** The level this one unlocks; null for the last level */
    protected Level nextLevel;

    /** The level's questions */
    protected List<GameState> questions;

    /** Number of questions in a game */
    protected int questionCount;

    /** Start without the countdown */
    protected boolean quickStart = false;

    /** Count a wrong answer as soon as the game starts */
    protected boolean failOnStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadSounds(false);

        // -1 is used when the extra is missing. The level is used unchecked on the next line, so
        // the intent must name an existing level.
        level = dataManager.getLevel(getIntent().getLongExtra("INTENT_LEVEL_NUMBER", -1));
        // nextLevel is null when there is nothing to unlock.
        nextLevel = dataManager.getLevelByNumber(level.getLevelToUnlock());
        questions = dataManager.getQuestions(level.getRowId());
        questionCount = questions.size();

        // Types 0 and 1 share a layout and 3 is numeric. Any other type, 2 included, gets the
        // write layout.
        if (level.getType() == 0 || level.getType() == 1) {
            setContentView(R.layout.activity_level_game);
        } else if (level.getType() == 3) {
            setContentView(R.layout.activity_numeric_level_game);
        } else {
            setContentView(R.layout.activity_write_level);
        }
    }

    /** Called when a level game ends: shows an interstitial, as often as the app allows. */
    protected void onGameFinished() {
        app.showInterstitial(true);
    }

    @Override
    protected boolean needsBilling() {
        return false;
    }
}
