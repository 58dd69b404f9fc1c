/*
 * Maps Level objects to rows of the level table in an Android SQLite database and back. Inserts go
 * through a statement that is compiled on first use and then reused. Updates rewrite every column
 * of the row matched by rowId. Full reads turn rows into Level objects through cursorToLevel,
 * whose fixed column positions must follow LevelTable.columns. Both boolean flags are written as 1
 * or -1 and read back as true only when the stored value is above 0.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class LevelDao extends BaseDao<Level> {

	/**
	 * Null until the first insertLevel call, then kept and rebound for every later insert on this
	 * database.
	 */
	private SQLiteStatement insertStatement;

	public LevelDao(SQLiteDatabase database) {
		super(database);
	}

	public Long insertLevel(Level level) {
		Log.d("LevelDao", "Saving new Level with number: - " + level.getNumber() + ".");
		
		if(insertStatement == null) {
			insertStatement = database.compileStatement("insert into level(is_locked, number, questions_count, answered_count, points, score, type, desc, level_to_unlock, max_seconds_to_unlock, min_points_to_unlock, max_points, is_perfect, plays_count) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		}
        // Drops the previous insert's values before all fourteen parameters are bound again.
        insertStatement.clearBindings();
        // Locked is stored as 1 and unlocked as -1. The readers test for a value above 0, so -1
        // reads back as false.
        if(level.isLocked()){
        	insertStatement.bindLong(1, 1);
        } else {
        	insertStatement.bindLong(1, -1);
        }
        insertStatement.bindLong(2, level.getNumber());
        insertStatement.bindLong(3, level.getQuestionsCount());
        insertStatement.bindLong(4, level.getAnsweredCount());
        insertStatement.bindLong(5, level.getPoints());
        insertStatement.bindLong(6, level.getScore());
        insertStatement.bindLong(7, level.getType());
        insertStatement.bindLong(8, level.getDesc());
        insertStatement.bindLong(9, level.getLevelToUnlock());
        insertStatement.bindLong(10, level.getMaxSecondsToUnlock());
        insertStatement.bindLong(11, level.getMinPointsToUnlock());
        insertStatement.bindLong(12, level.getMaxPoints());
        if(level.isPerfect()){
        	insertStatement.bindLong(13, 1);
        } else {
        	insertStatement.bindLong(13, -1);
        }
        insertStatement.bindLong(14, level.getPlaysCount());
        // Returns the new row id, or -1 if the insert fails. The Level's own rowId is not set
        // here, so a caller that later passes this level to updateLevel has to store the returned
        // id first.
        return insertStatement.executeInsert();
	}

	public void updateLevel(Level level) {
		Log.d("LevelDao", "Updating Level record - " + level.getNumber() + ".");
	    ContentValues values = new ContentValues();
	    if(level.isLocked()){
			values.put("is_locked", 1);
		} else {
			values.put("is_locked", -1);
		}
	    values.put("number", level.getNumber());
	    values.put("questions_count", level.getQuestionsCount());
	    values.put("answered_count", level.getAnsweredCount());
	    values.put("points", level.getPoints());
	    values.put("score", level.getScore());
	    values.put("type", level.getType());
	    values.put("desc", level.getDesc());
	    values.put("level_to_unlock", level.getLevelToUnlock());
	    values.put("max_seconds_to_unlock", level.getMaxSecondsToUnlock());
	    values.put("min_points_to_unlock", level.getMinPointsToUnlock());
	    values.put("max_points", level.getMaxPoints());
	    if(level.isPerfect()){
			values.put("is_perfect", 1);
		} else {
			values.put("is_perfect", -1);
		}
	    values.put("plays_count", level.getPlaysCount());
	    // Matches by rowId. A Level that never received setRowId still has rowId 0, so it only
	    // changes a row whose id is 0.
	    String where = "id = ?";

	    database.update("level", values, where, new String[] {
	    	String.valueOf(level.getRowId())
        });
	}

	public Level getById(long levelId) {
		Level level = null;
		// The limit of 1 returns the first matching row. The method returns null when no row has
		// this id.
		Cursor cursor = database.query("level", LevelTable.columns,
				"id = ?", new String[] {String.valueOf(levelId)} , null, null, null, "1");
		if (cursor.moveToFirst()) {
			level = cursorToLevel(cursor);
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return level;
	}

	/**
	 * Reads positions 0 to 14, so LevelTable.columns must list id first and then the other columns
	 * in exactly this order. It returns null only when the cursor is null.
	 */
	private Level cursorToLevel(Cursor cursor) {
		Level level = null;
		if (cursor != null) {
			level = new Level();
			level.setRowId(cursor.getLong(0));
			level.setLocked(cursor.getInt(1) > 0);
			level.setNumber(cursor.getInt(2));
			level.setQuestionsCount(cursor.getInt(3));
			level.setAnsweredCount(cursor.getInt(4));
			level.setPoints(cursor.getInt(5));
			level.setScore(cursor.getInt(6));
			level.setType(cursor.getInt(7));
			level.setDesc(cursor.getInt(8));
			level.setLevelToUnlock(cursor.getInt(9));
			level.setMaxSecondsToUnlock(cursor.getInt(10));
			level.setMinPointsToUnlock(cursor.getInt(11));
			level.setMaxPoints(cursor.getInt(12));
			level.setPerfect(cursor.getInt(13) > 0);
			level.setPlaysCount(cursor.getInt(14));
		}
		return level;
	}
	
	public Level getByNumber(int number) {
		Level level = null;
		// If several rows share a number, only the first row returned is used. The method returns
		// null when no row has that number.
		Cursor cursor = database.query("level", LevelTable.columns,
				"number = ?", new String[] {String.valueOf(number)} , null, null, null, "1");
		if (cursor.moveToFirst()) {
			level = cursorToLevel(cursor);
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return level;
	}

	/**
	 * Finds the level whose level_to_unlock equals the argument.
	 */
	public Level getByLevelToUnlock(int levelToUnlock) {
		Level level = null;
		// A fresh level 4 has levelToUnlock 5, so asking for 5 finds level 4. Only the first match
		// is returned.
		Cursor cursor = database.query("level", LevelTable.columns,
				"level_to_unlock = ?",
				new String[] {String.valueOf(levelToUnlock)} , null, null, null, "1");
		if (cursor.moveToFirst()) {
			level = cursorToLevel(cursor);
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return level;
	}

	public List<Level> getAll() {
		List<Level> levelList = new LinkedList<Level>();
		// Rows are sorted by number in ascending order, so the list runs from the lowest level
		// upward. It is empty when the table has no rows.
		Cursor cursor = database.query("level", LevelTable.columns,
				null, null, null, null, "number", null);
		if (cursor.moveToFirst()) {
			do {
				Level level = cursorToLevel(cursor);
				if (level != null) {
					levelList.add(level);
				}
			} while(cursor.moveToNext());
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return levelList;
	}	
	
	@SuppressLint("UseSparseArrays")
	public Map<Integer, Level> getSummaryByNumber() {
		// Keys are level numbers, and a repeated number keeps the last row read. Each value holds
		// only score, points, locked and answered count; its own number and rowId stay 0.
		Map<Integer, Level> levelNumberDataMap = new HashMap<Integer, Level>();
		String[] columns = new String[] {
				"number",
				"score",
				"points",
				"is_locked",
				"answered_count"
			};
		Cursor cursor = database.query("level", columns,
				null, null, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					int number = 0;
					int score = 0;
					int points = 0;
					int answeredCount = 0;
					boolean isLocked = true;
					int index = 0;
					// index++ walks the columns array above in order, so changing that array means
					// changing these reads to match.
					number = cursor.getInt(index++);
					score = cursor.getInt(index++);
					points = cursor.getInt(index++);
					isLocked = cursor.getInt(index++) > 0;
					answeredCount = cursor.getInt(index++);
					Level data = new Level(score, points, isLocked, answeredCount);
					levelNumberDataMap.put(number, data);
				} while(cursor.moveToNext());
			}
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return levelNumberDataMap;
	}	

	@SuppressLint("UseSparseArrays")
	public Map<Integer, Level> getDetailsByNumber() {
		// Same keying as getSummaryByNumber, with two more columns read in array order.
		Map<Integer, Level> levelNumberDataMap = new HashMap<Integer, Level>();
		String[] columns = new String[] {
				"number",
				"score",
				"points",
				"is_locked",
				"answered_count",
				"is_perfect",
				"plays_count"
			};
		Cursor cursor = database.query("level", columns,
				null, null, null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					int number = 0;
					int score = 0;
					int points = 0;
					int answeredCount = 0;
					boolean isLocked = true;
					boolean isPerfect = false;
					int playsCount = 0;
					int index = 0;
					number = cursor.getInt(index++);
					score = cursor.getInt(index++);
					points = cursor.getInt(index++);
					isLocked = cursor.getInt(index++) > 0;
					answeredCount = cursor.getInt(index++);
					isPerfect = cursor.getInt(index++) > 0;
					playsCount = cursor.getInt(index++);
					// The six-argument constructor adds the perfect flag and the play count to the
					// four summary values.
					Level data = new Level(score, points, isLocked, answeredCount, isPerfect, playsCount);
					levelNumberDataMap.put(number, data);
				} while(cursor.moveToNext());
			}
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return levelNumberDataMap;
	}	

	public int getTotalPoints() {
		int totalPoints = 0;
		Cursor cursor = null;
		try {
			cursor = database.rawQuery("SELECT SUM(points) FROM level", null);
			// SUM over no rows yields NULL
			if(cursor.moveToFirst() && !cursor.isNull(0)) {
				// The sum comes back as text and is parsed. For example, rows with 10, 25 and 0
				// points give 35.
				totalPoints =  Integer.parseInt(cursor.getString(0));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}	
		return totalPoints;
	}

	/**
	 * Abstract, so each subclass supplies its own reload. No method in this class calls it.
	 */
	public abstract void reload();

}
