/*
 * Creates the hints table and rebuilds it on upgrade while keeping which hints were shown.
 * createTable asks the DAO to refresh after building the empty table. upgradeTable snapshots the
 * old shown flags, drops and recreates the table, then copies each flag onto the new row with the
 * same question code and hint number.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * Hints table.
 */
public class HintTable {


    /**
     * Table columns list.
     */
    public static final String[] columns = {
            "id", "level_number", "question_code", "number", "is_shown", "hint_res_id"
    };


    /**
     * Creates hints table.
     *
     * @param database SQLite database.
     */
    public static void createTable(SQLiteDatabase database, HintDao dao) {
        StringBuilder sql = new StringBuilder();

        sql.append("CREATE TABLE hints (");
        sql.append("id INTEGER PRIMARY KEY, ");
        sql.append("level_number INTEGER, ");
        sql.append("question_code TEXT, ");
        sql.append("number INTEGER, ");
        sql.append("is_shown INTEGER, ");
        sql.append("hint_res_id INTEGER ");

        sql.append(");");
        database.execSQL(sql.toString());
        // With no DAO the table is left empty.
        if (dao != null) {
            dao.refresh();
        }
    }

    /**
     * Upgrades table.
     *
     * @param database   SQLite database.
     * @param oldVersion Old database version.
     * @param newVersion New data base version.
     */
    public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion, HintDao dao) {
        Map<String, ScoreRecord> hints = null;
        if (dao != null) {
            try {
                // If reading the old data fails, the error is logged and the upgrade continues
                // with no flags to carry over.
                hints = dao.getHintsMap();
            } catch (Exception ex) {

                ErrorLogger.logError(ex);
                Log.e("HintTable", "Error retrieving old hints data.");
            }
        }
        database.execSQL("DROP TABLE IF EXISTS hints");
        createTable(database, dao);
        if (hints != null) {
            // A non-null map was read through the DAO, so the DAO is known to be non-null here.
            List<ScoreRecord> entries = dao.getAll();
            for (ScoreRecord hint : entries) {
                // The key must be built exactly as in getHintsMap, code then "_" then number. Only
                // hints present before and after the upgrade get their flag back.
                ScoreRecord oldHint = hints.get(hint.getQuestionCode() + "_" + hint.getNumber());
                if (oldHint != null) {
                    hint.setShown(oldHint.isShown());
                    dao.update(hint);
                }
            }
        }
    }

}
