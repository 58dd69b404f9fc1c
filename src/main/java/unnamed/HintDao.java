/*
 * Reads and updates hint rows (ScoreRecord) in the hints table. The base is built with a null
 * database, so a subclass must set the inherited database field before any query. A subclass must
 * also supply refresh, which HintTable calls after creating the table. Rows map to records in
 * HintTable.columns order. getHintsMap gives a lighter view keyed by question code and hint
 * number, which HintTable uses to carry shown flags across an upgrade.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HintDao extends BaseDao<ScoreRecord> {

    /**
     * Called by HintTable.createTable right after the empty hints table is created.
     */
    public abstract void refresh();

    protected HintDao() {

        super(null);
    }

    /**
     * Updates hint.
     *
     * @param entry Question hint.
     */
    public void update(ScoreRecord entry) {
        Log.d("HintDao", "Updating Hint record - " + entry.getNumber() + ".");
        ContentValues value = new ContentValues();
        value.put("level_number", entry.getLevelNumber());
        value.put("question_code", entry.getQuestionCode());
        value.put("number", entry.getNumber());
        // is_shown is stored as 1 or -1. Readers treat any value above 0 as shown, so both -1 and
        // 0 read as not shown.
        if (entry.isShown()) {
            value.put("is_shown", 1);
        } else {
            value.put("is_shown", -1);
        }

        // All columns except id are rewritten from the record, so a record must be fully loaded
        // before it is updated.
        value.put("hint_res_id", entry.getHintResId());

        // The row id comes from the record's id field, as set by toHint.
        database.update(
                "hints",
                value,
                "id = ?",
                new String[]{
                        String.valueOf(entry.getId())
                }
        );
    }


    /**
     * Gets all hints.
     *
     * @return All hints.
     */
    public List<ScoreRecord> getAll() {
        List<ScoreRecord> entries = new ArrayList<>();
        // No selection or order is given, so every hint row comes back in the database's own
        // order.
        Cursor cursor = database.query(
                "hints",
                HintTable.columns,
                null,
                null,
                null,
                null,
                null,
                null
        );

        if (cursor.moveToFirst()) {
            do {
                ScoreRecord value = toHint(cursor);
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
     * Gets question hint for specified Level number and code.
     *
     * @param levelNumber Level number.
     * @param code        Question code.
     * @return Question hint for specified Level number and code.
     */
    public List<ScoreRecord> getByLevelAndCode(int levelNumber, String code) {
        List<ScoreRecord> entries = new ArrayList<>();
        // The level number is turned into a string selection argument, for example 3 becomes "3".
        // Matching rows are sorted by the hint number column.
        Cursor cursor = database.query(
                "hints",
                HintTable.columns,
                "level_number = ? AND question_code = ?",
                new String[]{
                        Long.valueOf(levelNumber).toString(),
                        code
                },
                null,
                null,
                "number",
                null
        );

        if (cursor.moveToFirst()) {
            do {
                ScoreRecord value = toHint(cursor);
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
     * Converts cursor result set to Hint entity.
     *
     * @param cursor Cursor.
     * @return Hint entity.
     */
    private ScoreRecord toHint(Cursor cursor) {
        ScoreRecord value = null;
        if (cursor != null) {
            int counter = 0;
            value = new ScoreRecord();
            // Column order follows HintTable.columns.
            value.setId(cursor.getLong(counter++));
            value.setLevelNumber(cursor.getInt(counter++));
            value.setQuestionCode(cursor.getString(counter++));
            value.setNumber(cursor.getInt(counter++));
            // Only values above 0 count as shown, matching the 1 or -1 written by update.
            value.setShown(cursor.getInt(counter++) > 0);
            value.setHintResId(cursor.getInt(counter++));
        }

        return value;
    }

    /**
     * Retrieves hints data in form of map.
     *
     * @return Hints data map.
     */
    public Map<String, ScoreRecord> getHintsMap() {
        // Each key is the code, an underscore and the hint number, for example code "q12" with
        // number 2 gives "q12_2". Only the shown flag is filled in each value, and a later row
        // with the same key replaces an earlier one.
        Map<String, ScoreRecord> map = new HashMap<>();
        Cursor cursor = database.query(
                "hints",
                new String[]{
                        "question_code", "number", "is_shown"
                },
                null,
                null,
                null,
                null,
                null,
                null
        );

        if (cursor.moveToFirst()) {
            do {
                int counter = 0;
                // The two getter calls read columns 0 and 1 in order, because the counter advances
                // left to right inside the expression.
                String key = cursor.getString(counter++) + "_" + cursor.getInt(counter++);
                ScoreRecord value = new ScoreRecord();
                value.setShown(cursor.getInt(counter++) > 0);

                map.put(key, value);

            } while (cursor.moveToNext());
        }

        if (!cursor.isClosed()) {
            cursor.close();
        }

        return map;
    }

}
