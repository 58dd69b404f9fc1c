/*
 * Stores, lists and deletes finished-game records (Attempt) in the game_finish table. Inserts
 * reuse one compiled statement, created on the first insert. getAll reads every row back in
 * GameFinishTable.columns order, and delete matches rows by hash.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class GameFinishDao extends BaseDao<Attempt> {
    /**
     * Compiled on first use and kept for the DAO's lifetime.
     */
    private SQLiteStatement insertStatement;

    public GameFinishDao(SQLiteDatabase database) {
        super(database);
    }

    public Long insert(Attempt entry) {
        if (insertStatement == null) {
            insertStatement = database.compileStatement(
                    "insert into game_finish" +
                            "(game_id, app_id, game_points, " +
                            "room_number, user_id, hash) " +
                            "values (?, ?, ?, ?, ?, ?)"
            );
        }
        // Clearing first ensures no value bound by a previous insert is carried into this one.
        insertStatement.clearBindings();

        // getGameId is written as the text game_id and parsed back to a Long when read, so it
        // must stay numeric.
        insertStatement.bindString(1, entry.getGameId().toString());
        // bindString throws on null, so appId, userId and hash must be non-null here.
        insertStatement.bindString(2, entry.getAppId());
        insertStatement.bindLong(3, entry.getGamePoints());
        insertStatement.bindLong(4, entry.getRoomNumber());
        insertStatement.bindString(5, entry.getUserId());
        insertStatement.bindString(6, entry.getHash());

        // Returns the new row id. Because game_id is the table's primary key, a second insert with
        // the same game id fails with a constraint error.
        return insertStatement.executeInsert();
    }

    public void delete(Attempt entry) {
        // Every row with this hash is deleted, so two attempts that share a hash are removed
        // together.
        database.delete(
                "game_finish",
                "hash = ?",
                new String[]{
                        entry.getHash()
                }
        );
    }

    /**
     * Gets all game finish states.
     *
     * @return All game finish states.
     */
    public List<Attempt> getAll() {
        List<Attempt> entries = new ArrayList<>();
        Cursor cursor = database.query(
                "game_finish",
                GameFinishTable.columns,
                null,
                null,
                null,
                null,
                null,
                null
        );

        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                Attempt value = toGameFinish(cursor);
                if (value != null) {
                    entries.add(value);
                }
            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return entries;
    }

    /**
     * Converts cursor result set to Game Finish state.
     *
     * @param cursor Cursor.
     * @return Game Finish state.
     */
    private Attempt toGameFinish(Cursor cursor) {
        Attempt value = null;
        if (cursor != null) {
            int counter = 0;

            value = new Attempt();
            // Columns are read by position, so this order must match GameFinishTable.columns:
            // game_id, app_id, game_points, room_number, user_id, hash.
            value.setGameId(Long.parseLong(cursor.getString(counter++)));
            value.setAppId(cursor.getString(counter++));
            value.setGamePoints(cursor.getInt(counter++));
            value.setRoomNumber(cursor.getInt(counter++));
            value.setUserId(cursor.getString(counter++));
            value.setHash(cursor.getString(counter++));
        }

        return value;
    }

}
