/*
 * Opens the quiz database with the file name and version the application supplies, building tables
 * on first creation and rebuilding them when the version changes. Both paths create level,
 * question and hint DAOs from the application for the database being opened, and pass them to the
 * table classes, which use them to fill rows or carry progress across. Tables are handled in the
 * order level, question, hint, game finish, and the question table's fill takes the level DAO.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * Database open helper.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    // Main application context.
    private QuizApplication application;

    /**
     * Open Helper Constructor.
     *
     * @param application Main application context.
     */
    public DatabaseHelper(QuizApplication application) {
        // SQLiteOpenHelper compares this version with the one stored in the file to choose between
        // onCreate and onUpgrade, so raising the application's version triggers a rebuild.
        super(application, application.getDatabaseFileName(), null, application.getDatabaseVersion());
        this.application = application;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(SQLiteDatabase db) {


        // Table creation errors are logged and rethrown, so the creation is rolled back and the
        // next open tries it again.
        try {
            Log.i("DBOpenHelper", "DataHelper.OpenHelper onCreate creating database: " + application.getDatabaseFileName() + " in version: " + application.getDatabaseVersion());
            LevelDao levelDao = application.createLevelDao(db);
            QuestionDao questionDao = application.createQuestionDao(db);
            HintDao hintDao = application.createHintDao(db);
            LevelTable.createTable(db, levelDao);
            QuestionTable.createTable(db, levelDao, questionDao);
            HintTable.createTable(db, hintDao);
            GameFinishTable.createTable(db);
        } catch (Exception ex) {
            ErrorLogger.logError(ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each table drops and recreates itself here, copying saved progress from old rows onto
        // new ones. An exception is not caught, so SQLiteOpenHelper's upgrade transaction is
        // rolled back.
        Log.i("DBOpenHelper", "SQLiteOpenHelper onUpgrade - oldVersion:" + oldVersion + " newVersion:" + newVersion);
        LevelDao levelDao = application.createLevelDao(db);
        LevelTable.upgradeTable(db, oldVersion, newVersion, levelDao);
        QuestionDao questionDao = application.createQuestionDao(db);
        QuestionTable.upgradeTable(db, oldVersion, newVersion, levelDao, questionDao);
        HintDao hintDao = application.createHintDao(db);
        HintTable.upgradeTable(db, oldVersion, newVersion, hintDao);
        GameFinishTable.upgradeTable(db, oldVersion, newVersion);
    }

}
