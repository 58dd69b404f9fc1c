package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Table for storing states of finished games.
 */
public class GameFinishTable {

    /**
     * Table columns list.
     */
    public static final String[] columns = {
            "game_id", "app_id", "game_points",
            "room_number", "user_id", "hash"
    };

    /**
     * Creates game finish states table.
     *
     * @param database SQLite database.
     */
    public static void createTable(SQLiteDatabase database) {
        // game_id is the primary key, so saving the same game twice fails.
        StringBuilder sql = new StringBuilder();

        sql.append("CREATE TABLE game_finish (");
        sql.append("game_id TEXT PRIMARY KEY, ");
        sql.append("app_id TEXT, ");
        sql.append("game_points INTEGER, ");
        sql.append("room_number INTEGER, ");
        sql.append("user_id TEXT, ");
        sql.append("hash TEXT ");
        sql.append(");");

        database.execSQL(sql.toString());
    }

    /**
     * Upgrades game finish states table.
     *
     * @param database   SQLite database.
     * @param oldVersion Old database version.
     * @param newVersion New data base version.
     */
    public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every upgrade drops this table, discarding any unsent game finish states, and recreates
        // it empty.
        database.execSQL("DROP TABLE IF EXISTS game_finish");
        createTable(database);
    }

}
