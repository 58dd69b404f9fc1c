package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Persists GameState objects in the "question" table. GameState getters map onto the question
 * columns by position, not by name: getId goes to level_id, getPoints to level_number,
 * getTimestamp to the row id, and so on.
 */
public abstract class QuestionDao extends BaseDao<GameState> {

	private SQLiteStatement insertStatement;

	public QuestionDao(SQLiteDatabase database) {
		super(database);
	}

	public abstract void setLevelDao(LevelDao levelDao);
	
	public Long insertQuestion(GameState question) {
		Log.d("QuestionDao", "Saving new Question: - " + question.getLevel() + ".");
		
		if(insertStatement == null) {
			// Compiled once and reused. The bind indexes 1 to 20 below must follow this column
			// list.
			insertStatement = database.compileStatement("insert into question(level_id, level_number, code, content_res_id, content_res_id_2, answer1_res_id, answer2_res_id, answer3_res_id, answer4_res_id, answer5_res_id, answer6_res_id, answer7_res_id, correct_answer, correct_answer_content_res_id, answered, type, points_to_earn, learn_index, correct_index, category) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		}
        insertStatement.clearBindings();
        insertStatement.bindLong(1, question.getId());
        insertStatement.bindLong(2, question.getPoints());
        // code can be null. Rows with a null code are skipped by getAll and by the code maps.
        bindNullableString(insertStatement, 3, question.getTitle());
        insertStatement.bindLong(4, question.getLevel());
        insertStatement.bindLong(5, question.getIconOn());
        insertStatement.bindLong(6, question.getWidth());
        insertStatement.bindLong(7, question.getHeight());
        insertStatement.bindLong(8, question.getPosX());
        insertStatement.bindLong(9, question.getPosY());
        insertStatement.bindLong(10, question.getColor());
        insertStatement.bindLong(11, question.getRows());
        insertStatement.bindLong(12, question.getColumns());
        insertStatement.bindLong(13, question.getCurrent());
        insertStatement.bindLong(14, question.getCount());
        
        // answered is stored as 1 or 0, unlike Level's 1 or -1. It is read back with "> 0".
        if(question.isEnabled()){
        	insertStatement.bindLong(15, 1);
        } else {
        	insertStatement.bindLong(15, 0);
        }
        
        insertStatement.bindLong(16, question.getStep());
        insertStatement.bindLong(17, question.getProgress());
        insertStatement.bindLong(18, question.getMaxValue());
        insertStatement.bindLong(19, question.getIndex());
        insertStatement.bindLong(20, question.getOffset());
        return insertStatement.executeInsert();
	}
	

	/**
	 * Updates the row whose id equals question.getTimestamp(), because the row id is kept in the
	 * timestamp field.
	 */
	public void updateQuestion(GameState question) {
		Log.d("QuestionDao", "Updating Question record - " + question.getTimestamp() + ".");
	    ContentValues values = new ContentValues();
	    
	    values.put("level_id", question.getId());
	    values.put("level_number", question.getPoints());
	    values.put("code", question.getTitle());
	    values.put("content_res_id", question.getLevel());
	    values.put("content_res_id_2", question.getIconOn());
	    values.put("answer1_res_id", question.getWidth());
	    values.put("answer2_res_id", question.getHeight());
	    values.put("answer3_res_id", question.getPosX());
	    values.put("answer4_res_id", question.getPosY());
	    values.put("answer5_res_id", question.getColor());
	    values.put("answer6_res_id", question.getRows());
	    values.put("answer7_res_id", question.getColumns());
	    values.put("correct_answer", question.getCurrent());
	    values.put("correct_answer_content_res_id", question.getCount());
	    if(question.isEnabled()){
			values.put("answered", 1);
		} else {
			values.put("answered", 0);
		}
	    values.put("type", question.getStep());
	    values.put("points_to_earn", question.getProgress());
	    values.put("learn_index", question.getMaxValue());
	    values.put("correct_index", question.getIndex());
	    values.put("category", question.getOffset());
	    String where = "id = ?";

	    database.update("question", values, where, new String[] {
	        String.valueOf(question.getTimestamp())   
        });
	}

	public GameState getById(long questionId) {
		GameState question = null;
		Cursor cursor = database.query("question", QuestionTable.columns,
				"id = ?", new String[] {String.valueOf(questionId)} , null, null, null, "1");
		if (cursor.moveToFirst()) {
			question = cursorToQuestion(cursor);
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return question;
	}

	/**
	 * Index 0 is the row id, which is stored into timestamp. Column indexes must match
	 * QuestionTable.columns.
	 */
	private GameState cursorToQuestion(Cursor cursor) {
		GameState question = null;
		if (cursor != null) {
			question = new GameState();
			question.setTimestamp(cursor.getLong(0));
			// Read with getInt and then widened, so a level_id beyond the int range would be
			// truncated.
			question.setId(cursor.getInt(1));
			question.setPoints(cursor.getInt(2));
			question.setTitle(cursor.getString(3));
			question.setLevel(cursor.getInt(4));
			question.setIconOn(cursor.getInt(5));
			question.setWidth(cursor.getInt(6));
			question.setHeight(cursor.getInt(7));
			question.setPosX(cursor.getInt(8));
			question.setPosY(cursor.getInt(9));
			question.setColor(cursor.getInt(10));
			question.setRows(cursor.getInt(11));
			question.setColumns(cursor.getInt(12));
			question.setCurrent(cursor.getInt(13));
			question.setCount(cursor.getInt(14));
			
			if(cursor.getInt(15) > 0) {
				question.setEnabled(true);
			} else {
				question.setEnabled(false);
			}
			
			question.setStep(cursor.getInt(16));
			question.setProgress(cursor.getInt(17));
			question.setMaxValue(cursor.getInt(18));
			question.setIndex(cursor.getInt(19));
			question.setOffset(cursor.getInt(20));
		}
		return question;
	}

	/**
	 * Returns only questions whose code is not null.
	 */
	public List<GameState> getAll() {
		List<GameState> questionList = new ArrayList<GameState>();
		Cursor cursor = database.query("question", QuestionTable.columns,
				"code IS NOT NULL ", null , null, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				GameState question = cursorToQuestion(cursor);
				if (question != null) {
					questionList.add(question);
				}
			} while(cursor.moveToNext());
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return questionList;
	}

	/**
	 * Returns null when no row matches. A null questionCode as a bind argument is not supported by
	 * SQLiteDatabase.query.
	 */
	public GameState getByCode(String questionCode) {
		GameState question = null;
		Cursor cursor = database.query("question", QuestionTable.columns,
				"code = ?", new String[] {questionCode} , null, null, null, "1");
		if (cursor.moveToFirst()) {
			question = cursorToQuestion(cursor);
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return question;
	}	

	public List<GameState> getByLevelId(long levelId) {
		List<GameState> questionList = new ArrayList<GameState>();
		Cursor cursor = database.query("question", QuestionTable.columns,
				"level_id = ? ",
				new String[]{Long.valueOf(levelId).toString()}, null, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				GameState question = cursorToQuestion(cursor);
				if (question != null) {
					questionList.add(question);
				}
			} while(cursor.moveToNext());
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return questionList;
	}
	
	/**
	 * Maps each code to a partial GameState carrying only answered (as enabled) and points_to_earn
	 * (as progress). Duplicate codes keep the last row read.
	 */
	public Map<String, GameState> getCodeStatusMap() {
		Map<String, GameState> questionCodeStateMap = new HashMap<String, GameState>();
		String[] columns = new String[]{"code",
				"answered",
				"points_to_earn"};
		Cursor cursor = database.query("question", columns,
				"code IS NOT NULL ", null , null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					int index = 0;
					String  code = cursor.getString(index++);
					GameState data = new GameState();
					data.setEnabled(cursor.getInt(index++) > 0);
					data.setProgress(cursor.getInt(index++));
					questionCodeStateMap.put(code, data);
				} while(cursor.moveToNext());
			}
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return questionCodeStateMap;
	}

	/**
	 * Like getCodeStatusMap, but also fills learn_index into maxValue and correct_index into
	 * index.
	 */
	public Map<String, GameState> getCodeProgressMap() {
		Map<String, GameState> questionCodeStateMap = new HashMap<String, GameState>();
		String[] columns = new String[]{"code",
				"answered",
				"points_to_earn",
				"learn_index",
				"correct_index"};
		Cursor cursor = database.query("question", columns,
				"code IS NOT NULL ", null , null, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					int index = 0;
					String  code = cursor.getString(index++);
					GameState data = new GameState();
					data.setEnabled(cursor.getInt(index++) > 0);
					data.setProgress(cursor.getInt(index++));
					data.setMaxValue(cursor.getInt(index++));
					data.setIndex(cursor.getInt(index++));
					questionCodeStateMap.put(code, data);
				} while(cursor.moveToNext());
			}
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return questionCodeStateMap;
	}

	/**
	 * A null or non-positive category means no filter. Results are ordered by learn_index and
	 * capped at limit rows.
	 */
	public List<GameState> getByCategoryLimited(int limit, Integer category) {
		List<GameState> questionList = new ArrayList<GameState>();
		String clause = null;
		String[] args = null;
		if(category != null && category > 0) {
			clause = "category = ?";
			args = new String[]{category.toString()};
		}
		Cursor cursor = database.query("question", QuestionTable.columns,
				clause,	args, null, null, "learn_index", Integer.toString(limit));
		if (cursor.moveToFirst()) {
			do {
				GameState question = cursorToQuestion(cursor);
				if (question != null) {
					questionList.add(question);
				}
			} while(cursor.moveToNext());
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return questionList;
	}


	/**
	 * Builds one placeholder per category. An empty list yields "IN ()", and the behaviour then
	 * depends on SQLite. A null element throws on toString.
	 */
	public List<GameState> getByCategoriesLimited(int limit, List<Integer> categories) {
		List<GameState> questionList = new ArrayList<GameState>();
		String clause = null;
		String[] args = new String[categories.size()];
		for(int i = 0; i < categories.size(); i++){
			args[i] = categories.get(i).toString();
		}
		clause = "category IN (" + AppUtils.placeholders(categories.size()) + ")";
		Cursor cursor = database.query("question", QuestionTable.columns,
				clause,	args, null, null, "learn_index", Integer.toString(limit));
		if (cursor.moveToFirst()) {
			do {
				GameState question = cursorToQuestion(cursor);
				if (question != null) {
					questionList.add(question);
				}
			} while(cursor.moveToNext());
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return questionList;
	}
	
	/**
	 * Sets learn_index to the level's number for every question whose level_id equals the level's
	 * row id.
	 */
	public void updateLearnIndex(Level data) {
		ContentValues values = new ContentValues();
		values.put("learn_index", data.getNumber());		
		database.update("question", values, "level_id = ?", new String[]{Long.toString(data.getRowId())});
	}
	
	/**
	 * Sums correct_index with each value capped at maxLearnIndex, counting positive values only.
	 * With a cap of 3 and values 1, 5 and 0, the result is 1 + 3 = 4. Any failure is logged and
	 * returns 0.
	 */
	public int sumCappedCorrectIndex(int maxLearnIndex) {
		Cursor cursor = null;
		int correctIndexSum = 0;
		try {
			// maxLearnIndex is an int concatenated into the SQL, so no string content reaches the
			// query.
			cursor = database.rawQuery("select sum(min(" + maxLearnIndex + ",correct_index)) from question where correct_index > 0", null);
			if(cursor.moveToFirst()) {
				correctIndexSum = cursor.getInt(0);
			}
		} catch(Throwable t) {
			ErrorLogger.logError(t);
		} finally {
			if(cursor != null) {
				cursor.close();
			}
		}
		return correctIndexSum;		
	}

	/**
	 * Each code is bound as a separate placeholder, and the number of placeholders equals
	 * codes.length.
	 */
	public List<GameState> getByCodes(String[] codes) {
		List<GameState> questionList = new ArrayList<GameState>();
		Cursor cursor = database.query("question", QuestionTable.columns,
				"code IN (" + AppUtils.placeholders(codes.length) + ")",
				codes, null, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				GameState question = cursorToQuestion(cursor);
				if (question != null) {
					questionList.add(question);
				}
			} while(cursor.moveToNext());
		}
		if (!cursor.isClosed()) {
			cursor.close();
		}
		return questionList;
	}

}
