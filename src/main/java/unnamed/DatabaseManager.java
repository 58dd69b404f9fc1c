package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * Process-wide access to the SQLite database; the synchronized methods keep DAO calls serialized
 * on the single shared connection.
 */
public class DatabaseManager {

    // Debug Tag.
    private static final String TAG = "DBManager";

    // Singleton Instance.
    private static volatile DatabaseManager instance = null;

    // Database Helper.
    protected DatabaseHelper helper;

    // Entity Data Access objects.
    protected LevelDao levelDao;
    protected QuestionDao questionDao;
    protected HintDao hintDao;
    protected GameFinishDao gameFinishDao;

    // Database instance.
    protected SQLiteDatabase database;

    /**
     * Get Database Manager instance.
     *
     * @return Database Manager instance.
     */
    public static DatabaseManager getInstance() {
        // Double-checked locking; instance is volatile so other threads see a fully constructed
        // manager.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    /**
     * Constructor.
     */
    private DatabaseManager() {
        QuizApplication application = QuizApplication.getInstance();

        helper = new DatabaseHelper(application);

        // Opening the writable database runs DatabaseHelper.onCreate or onUpgrade before any DAO
        // below is built.
        database = helper.getWritableDatabase();

        Log.i(TAG, "DBManager created, db open status: " + database.isOpen());

        // Level, question and hint DAOs come from the application so each app can supply its own
        // content.
        levelDao = application.createLevelDao(database);
        questionDao = application.createQuestionDao(database);
        hintDao = application.createHintDao(database);
        gameFinishDao = new GameFinishDao(database);
    }

    /**
     * Gets all levels.
     *
     * @return All levels.
     */
    public synchronized List<Level> getLevels() {
        return levelDao.getAll();
    }

    /**
     * Gets level corresponding to specified ID.
     *
     * @param id Level ID.
     * @return Level corresponding to specified ID.
     */
    public synchronized Level getLevel(long id) {
        return levelDao.getById(id);
    }

    /**
     * Gets questions corresponding to specified Level ID.
     *
     * @param levelId Level ID.
     * @return Questions of specified Level.
     */
    public synchronized List<GameState> getQuestions(long levelId) {
        // The application may supply no question DAO; the query methods guarded here return null,
        // or 0 for counts, instead of failing.
        if (questionDao != null) {
            return questionDao.getByLevelId(levelId);
        } else {
            return null;
        }
    }

    /***
     * Gets levels total points.
     *
     * @return Levels total points.
     */
    public synchronized int getTotalPoints() {
        return levelDao.getTotalPoints();
    }

    /***
     * Updates specified Level entity.
     *
     * @param level Level to be updated.
     */
    public synchronized void updateLevel(Level level) {
        levelDao.updateLevel(level);
    }

    /***
     * Updates specified GameState entity.
     *
     * @param entry GameState to be updated.
     */
    public synchronized void updateQuestion(GameState entry) {
        questionDao.updateQuestion(entry);
    }

    /**
     * Gets level corresponding to specified number.
     *
     * @param number Level number.
     * @return Level corresponding to specified number.
     */
    public synchronized Level getLevelByNumber(int number) {
        // Level numbers start at 1; zero or negative numbers return null with no query.
        if (number > 0) {
            return levelDao.getByNumber(number);
        }
        return null;
    }

    /**
     * Gets question corresponding to specified ID.
     *
     * @param id Question ID.
     * @return Question corresponding to specified ID.
     */
    public synchronized GameState getQuestion(long id) {
        return questionDao.getById(id);
    }

    /**
     * Gets question corresponding to specified Question Code.
     *
     * @param code Question Code.
     * @return Question corresponding to specified Question Code.
     */
    public synchronized GameState getQuestionByCode(String code) {
        return questionDao.getByCode(code);
    }

    /**
     * Gets hints corresponding to specified level number and question code.
     *
     * @param number Level number.
     * @param code   Question code.
     * @return Hints corresponding to specified level number and question code.
     */
    public synchronized List<ScoreRecord> getHints(int number, String code) {

        return hintDao.getByLevelAndCode(number, code);
    }

    /**
     * Updates specified Hint entity.
     *
     * @param hint Hint to be updated.
     */
    public synchronized void updateHint(ScoreRecord hint) {
        hintDao.update(hint);
    }

    /**
     * Gets the level that unlocks the level of the specified number.
     *
     * @param levelNumber Number of the level to unlock.
     * @return Level that unlocks the level of the specified number.
     */
    public synchronized Level getUnlockingLevel(int levelNumber) {
        return levelDao.getByLevelToUnlock(levelNumber);
    }

    /**
     * Gets questions of the specified category, in learn order.
     *
     * @param limit Most questions to return.
     * @return Questions of the specified category.
     */
    public synchronized List<GameState> getQuestionsByCategory(int limit, Integer category) {
        return questionDao.getByCategoryLimited(limit, category);
    }

    /**
     * Unlike the other queries this is not synchronized.
     */
    public List<GameState> getQuestionsByCategories(int limit, List<Integer> categories) {
        return questionDao.getByCategoriesLimited(limit, categories);
    }

    /**
     * Updates "learn index" for all questions.
     */
    public synchronized void updateLearnIndexes() {

        // Levels are read before the transaction begins; each level's learn index is then written
        // in one transaction so a failure rolls back every update.
        List<Level> levels = levelDao.getAll();

        try {
            database.beginTransaction();
            for (Level l : levels) {
                questionDao.updateLearnIndex(l);
            }
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; otherwise the
            // changes roll back.
            if (database.inTransaction()) {
                database.endTransaction();
            }
        }
    }

    /**
     * Gets sum of correct index values of questions, each capped at the specified index.
     *
     * @param maxLearnIndex Cap of each correct index value.
     * @return Sum of correct index values.
     */
    public synchronized int countQuestions(int maxLearnIndex) {
        if (questionDao != null) {
            return questionDao.sumCappedCorrectIndex(maxLearnIndex);
        } else {
            return 0;
        }
    }

    /**
     * Gets questions corresponding to specified question codes.
     *
     * @param codes Question codes.
     * @return Questions corresponding to specified question codes.
     */
    public List<GameState> getQuestionsByCodes(String[] codes) {
        // Not synchronized, unlike the other query methods.
        if (questionDao != null) {
            return questionDao.getByCodes(codes);
        } else {
            return null;
        }
    }


    /**
     * Saves game finish state.
     *
     * @param gameFinish Game finish state.
     */
    public synchronized void saveGameFinish(Attempt gameFinish) {
        // Insert failures, such as a duplicate game_id key, are logged, not thrown, so the caller
        // keeps running.
        try {
            gameFinishDao.insert(gameFinish);
        } catch (Throwable ex) {
            ErrorLogger.logError(ex);
        }
    }

    /**
     * Gets all game finish states stored in database.
     *
     * @return All game finish states stored in database.
     */
    public List<Attempt> getGameFinishes() {
        return gameFinishDao.getAll();
    }

    /**
     * Deletes specified game finish state.
     *
     * @param gameFinish Game finish state.
     */
    public void deleteGameFinish(Attempt gameFinish) {
        gameFinishDao.delete(gameFinish);
    }

}
