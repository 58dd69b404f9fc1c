/*
 * Creates the level table and rebuilds it on upgrade while carrying progress over from the old
 * rows. createTable builds the empty table and has the level DAO reload its content. upgradeTable
 * snapshots old levels for lookup by level number, trying a detailed read first and a summary read
 * if that yields nothing. It then drops and recreates the table and merges each old level onto the
 * new one with the same number.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;
import java.util.Map;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * Levels table.
 */
public abstract class LevelTable {

    /**
     * Table columns list.
     */
    public static final String[] columns = {
            "id", "is_locked", "number", "questions_count", "answered_count", "points", "score", "type",
            "desc", "level_to_unlock", "max_seconds_to_unlock", "min_points_to_unlock", "max_points", "is_perfect", "plays_count"
    };

    /**
     * Creates levels table.
     *
     * @param database SQLite database.
     */
    public static void createTable(SQLiteDatabase database, LevelDao levelDao) {
        StringBuilder sql = new StringBuilder();

        sql.append("CREATE TABLE level (");
        sql.append("id INTEGER PRIMARY KEY, ");
        sql.append("is_locked INTEGER, ");
        sql.append("number INTEGER, ");
        sql.append("questions_count INTEGER, ");
        sql.append("answered_count INTEGER, ");
        sql.append("points INTEGER, ");
        sql.append("score INTEGER, ");
        sql.append("type INTEGER, ");
        sql.append("desc INTEGER, ");
        sql.append("level_to_unlock INTEGER, ");
        sql.append("max_seconds_to_unlock INTEGER, ");
        sql.append("min_points_to_unlock INTEGER, ");
        sql.append("max_points INTEGER, ");
        sql.append("is_perfect INTEGER, ");
        sql.append("plays_count INTEGER ");
        sql.append(");");
        database.execSQL(sql.toString());
        // reload is called unconditionally, so levelDao must not be null.
        levelDao.reload();
    }

    /**
     * Upgrades table.
     *
     * @param database   SQLite database.
     * @param oldVersion Old database version.
     * @param newVersion New data base version.
     */
    public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion, LevelDao levelDao) {
        Log.i("LevelTable", "Upgrading Level table.");
        Map<Integer, Level> levels = null;
        // If the detailed read throws or returns null, the summary read is tried. If both fail,
        // nothing is copied and the new levels keep their defaults.
        try {
            levels = levelDao.getDetailsByNumber();
        } catch (Throwable throwable) {
            Log.e("LevelTable", "Error retrieving old/new questions data.", throwable);
        }
        if (levels == null) {
            try {
                levels = levelDao.getSummaryByNumber();
            } catch (Exception ex) {
                ErrorLogger.logError(ex);
                Log.e("LevelTable", "Error retrieving current scores. This will cause score reset.");
            }
        }
        database.execSQL("DROP TABLE IF EXISTS level");
        createTable(database, levelDao);
        if (levels != null) {
            QuizApplication application = QuizApplication.getInstance();
            List<Level> entries = levelDao.getAll();
            for (Level l : entries) {
                // Levels are matched by number, so a level that exists only in the new data keeps
                // its defaults.
                Level oldLevel = levels.get(l.getNumber());
                if (oldLevel != null) {
                    l.setScore(oldLevel.getScore());
                    l.setPoints(oldLevel.getPoints());

                    // keep levels unlocked that were already unlocked before the upgrade
                    if (l.isLocked() && !oldLevel.isLocked()) {
                        l.setLocked(oldLevel.isLocked());
                    }
                    // Perfect and plays count are only raised from the old level, never cleared.
                    if (oldLevel.isPerfect()) {
                        l.setPerfect(true);
                    }

                    if (oldLevel.getPlaysCount() > 0) {
                        l.setPlaysCount(oldLevel.getPlaysCount());
                    }
                    // In points mode, an old level with 0 points and a score under the threshold
                    // gets points derived from its score, replacing the copy made above. Integer
                    // score / 100 is subtracted from the new level's max points. If that is
                    // negative, the application-wide max is used instead, and the result is
                    // floored at 0. Example: score 450 gives 4, so max 10 gives 6, while max 3
                    // gives -1 and an app-wide max of 20 gives 16.
                    if (application.getGameMode() == QuizApplication.MODE_POINTS && oldLevel.getPoints() == 0 && oldLevel.getScore() < application.getScoreThreshold()) {
                        int points = oldLevel.getScore() / 100;
                        int levelPoints = l.getMaxPoints();
                        int diff = levelPoints - points;
                        if (diff < 0) {
                            diff = application.getMaxLevelPoints() - points;
                        }
                        l.setPoints(Math.max(0, diff));
                    }

                    // The answered count is always copied, and updateLevel then writes the merged
                    // level.
                    l.setAnsweredCount(oldLevel.getAnsweredCount());
                    levelDao.updateLevel(l);
                }
            }
        }
    }

}
