/*
 * Holds the SQLite database shared by entity DAOs, plus a helper that binds a string to a compiled
 * statement. The helper binds SQL NULL when the string is null, because SQLiteStatement.bindString
 * rejects null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public abstract class BaseDao<T> {
    protected SQLiteDatabase database;

    public BaseDao(SQLiteDatabase database) {
        this.database = database;
    }

    protected void bindNullableString(SQLiteStatement insertStatement, int position, String text) {
        if (text != null) {
            insertStatement.bindString(position, text);
        } else {
            insertStatement.bindNull(position);
        }
    }

}
