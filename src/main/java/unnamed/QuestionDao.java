/*
 * Reads and writes question rows of an Android SQLite database as GameState objects. Inserts bind
 * twenty values to a statement compiled once and reused. Updates rewrite the same columns for the
 * row matched by rowId. Full reads go through cursorToQuestion, which needs QuestionTable.columns
 * to list id first and then the columns in insert order. Partial reads build code-keyed progress
 * maps, and category queries return questions sorted by learn_index. updateLearnIndex sets
 * learn_index for every question of one level at a time.
 */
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
 * Persists GameState objects in the "question" table. Each GameState getter maps onto the
 * question column of the same name; getRowId gives the row id.
 */
public abstract class QuestionDao extends BaseDao<GameState> {

	/**
	 * Null until the first insertQuestion call, then kept and rebound for later inserts on this
	 * database.
	 */
	private SQLiteStatement insertStatement;

	public QuestionDao(SQLiteDatabase database) {
		super(database);
	}

	/**
	 * Abstract, so subclasses supply the reload and receive a LevelDao to work with. No method in
	 * this class calls it.
	 */
	public abstract void reload(LevelDao levelDao);
	
	public Long insertQuestion(GameState question) {
		Log.d("QuestionDao", "Saving new Question: - " + question.getContentResId() + ".");
		
		if(insertStatement == null) {
			insertStatement = database.compileStatement("insert into question(level_id, level_number, code, content_res_id, content_res_id_2, answer1_res_id, answer2_res_id, answer3_res_id, answer4_res_id, answer5_res_id, answer6_res_id, answer7_res_id, correct_answer, correct_answer_content_res_id, answered, type, points_to_earn, learn_index, correct_index, category) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
		}
        // Clears the bindings left by the previous question before all twenty parameters are bound
        // again.
        insertStatement.clearBindings();
        insertStatement.bindLong(1, question.getLevelId());
        insertStatement.bindLong(2, question.getLevelNumber());
        // The code can be null. Rows stored with a NULL code are left out of getAll,
        // getCodeStatusMap and getCodeProgressMap, which all filter on code IS NOT NULL.
        bindNullableString(insertStatement, 3, question.getCode());
        insertStatement.bindLong(4, question.getContentResId());
        insertStatement.bindLong(5, question.getContentResId2());
        insertStatement.bindLong(6, question.getAnswer1ResId());
        insertStatement.bindLong(7, question.getAnswer2ResId());
        insertStatement.bindLong(8, question.getAnswer3ResId());
        insertStatement.bindLong(9, question.getAnswer4ResId());
        insertStatement.bindLong(10, question.getAnswer5ResId());
        insertStatement.bindLong(11, question.getAnswer6ResId());
        insertStatement.bindLong(12, question.getAnswer7ResId());
        insertStatement.bindLong(13, question.getCorrectAnswer());
        insertStatement.bindLong(14, question.getCorrectAnswerContentResId());
        
        // Answered is stored as 1 or 0 here, while the level table uses 1 or -1. The readers test
        // for a value above 0 in both cases.
        if(question.isAnswered()){
        	insertStatement.bindLong(15, 1);
        } else {
        	insertStatement.bindLong(15, 0);
        }
        
        insertStatement.bindLong(16, question.getType());
        insertStatement.bindLong(17, question.getPointsToEarn());
        insertStatement.bindLong(18, question.getLearnIndex());
        insertStatement.bindLong(19, question.getCorrectIndex());
        insertStatement.bindLong(20, question.getCategory());
        // Returns the new row id, or -1 on failure. The GameState's rowId is not set here, so the
        // caller must store the returned id before calling updateQuestion.
        return insertStatement.executeInsert();
	}
	

	/**
	 * Updates the row whose id equals question.getRowId().
	 */
	public void updateQuestion(GameState question) {
		Log.d("QuestionDao", "Updating Question record - " + question.getRowId() + ".");
	    ContentValues values = new ContentValues();
	    
	    values.put("level_id", question.getLevelId());
	    values.put("level_number", question.getLevelNumber());
	    values.put("code", question.getCode());
	    values.put("content_res_id", question.getContentResId());
	    values.put("content_res_id_2", question.getContentResId2());
	    values.put("answer1_res_id", question.getAnswer1ResId());
	    values.put("answer2_res_id", question.getAnswer2ResId());
	    values.put("answer3_res_id", question.getAnswer3ResId());
	    values.put("answer4_res_id", question.getAnswer4ResId());
	    values.put("answer5_res_id", question.getAnswer5ResId());
	    values.put("answer6_res_id", question.getAnswer6ResId());
	    values.put("answer7_res_id", question.getAnswer7ResId());
	    values.put("correct_answer", question.getCorrectAnswer());
	    values.put("correct_answer_content_res_id", question.getCorrectAnswerContentResId());
	    if(question.isAnswered()){
			values.put("answered", 1);
		} else {
			values.put("answered", 0);
		}
	    values.put("type", question.getType());
	    values.put("points_to_earn", question.getPointsToEarn());
	    values.put("learn_index", question.getLearnIndex());
	    values.put("correct_index", question.getCorrectIndex());
	    values.put("category", question.getCategory());
	    String where = "id = ?";

	    // Every column is written. A GameState taken from getCodeStatusMap or getCodeProgressMap
	    // holds only a few fields and no rowId, so passing it here would put whatever its other
	    // fields hold into the row whose id matches its unset rowId.
	    database.update("question", values, where, new String[] {
	        String.valueOf(question.getRowId())   
        });
	}

	public GameState getById(long questionId) {
		GameState question = null;
		// The limit of 1 returns the first matching row. The method returns null when no row has
		// this id.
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
	 * Index 0 is the row id, which is stored into rowId. Column indexes must match
	 * QuestionTable.columns.
	 */
	private GameState cursorToQuestion(Cursor cursor) {
		GameState question = null;
		if (cursor != null) {
			question = new GameState();
			question.setRowId(cursor.getLong(0));
			question.setLevelId(cursor.getInt(1));
			question.setLevelNumber(cursor.getInt(2));
			question.setCode(cursor.getString(3));
			question.setContentResId(cursor.getInt(4));
			question.setContentResId2(cursor.getInt(5));
			question.setAnswer1ResId(cursor.getInt(6));
			question.setAnswer2ResId(cursor.getInt(7));
			question.setAnswer3ResId(cursor.getInt(8));
			question.setAnswer4ResId(cursor.getInt(9));
			question.setAnswer5ResId(cursor.getInt(10));
			question.setAnswer6ResId(cursor.getInt(11));
			question.setAnswer7ResId(cursor.getInt(12));
			question.setCorrectAnswer(cursor.getInt(13));
			question.setCorrectAnswerContentResId(cursor.getInt(14));
			
			// Any positive stored value reads as answered, and 0 or a negative value reads as not
			// answered.
			if(cursor.getInt(15) > 0) {
				question.setAnswered(true);
			} else {
				question.setAnswered(false);
			}
			
			question.setType(cursor.getInt(16));
			question.setPointsToEarn(cursor.getInt(17));
			question.setLearnIndex(cursor.getInt(18));
			question.setCorrectIndex(cursor.getInt(19));
			question.setCategory(cursor.getInt(20));
		}
		return question;
	}

	public List<GameState> getAll() {
		List<GameState> questionList = new ArrayList<GameState>();
		// Returns only rows that have a code, with no ORDER BY clause.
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

	public GameState getByCode(String questionCode) {
		GameState question = null;
		// Returns the first row whose code matches exactly, or null when none does.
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
		// Returns every question whose level_id equals this level row id. The list is empty when
		// the level has none.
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
	 * Maps each code to a partial GameState carrying only answered and points_to_earn. Duplicate
	 * codes keep the last row read.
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
					data.setAnswered(cursor.getInt(index++) > 0);
					data.setPointsToEarn(cursor.getInt(index++));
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
	 * Like getCodeStatusMap, but also fills learn_index and correct_index.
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
					// The reads follow the columns array order. Learn index and correct index are
					// the two fields this method fills beyond getCodeStatusMap.
					int index = 0;
					String  code = cursor.getString(index++);
					GameState data = new GameState();
					data.setAnswered(cursor.getInt(index++) > 0);
					data.setPointsToEarn(cursor.getInt(index++));
					data.setLearnIndex(cursor.getInt(index++));
					data.setCorrectIndex(cursor.getInt(index++));
					questionCodeStateMap.put(code, data);
				} while(cursor.moveToNext());
			}
		}
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return questionCodeStateMap;
	}

	public List<GameState> getByCategoryLimited(int limit, Integer category) {
		List<GameState> questionList = new ArrayList<GameState>();
		String clause = null;
		String[] args = null;
		// A null or non-positive category drops the filter. For example, category 0 returns the
		// first limit questions from all categories by learn_index, while category 3 binds "3" and
		// returns only that category.
		if(category != null && category > 0) {
			clause = "category = ?";
			args = new String[]{category.toString()};
		}
		// Rows are sorted by learn_index in ascending order and capped at limit rows.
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


	public List<GameState> getByCategoriesLimited(int limit, List<Integer> categories) {
		List<GameState> questionList = new ArrayList<GameState>();
		String clause = null;
		// Each category becomes one bound argument matched to one placeholder, so [2, 5] binds "2"
		// and "5". A null list or null element throws NullPointerException before any query runs.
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
	 * Sets learn_index to the level's number on every question whose level_id equals the level's
	 * rowId. For example, a level with rowId 7 and number 3 gives all of its questions learn_index
	 * 3.
	 */
	public void updateLearnIndex(Level level) {
		ContentValues values = new ContentValues();
		values.put("learn_index", level.getNumber());		
		database.update("question", values, "level_id = ?", new String[]{Long.toString(level.getRowId())});
	}
	
	public int sumCappedCorrectIndex(int maxLearnIndex) {
		Cursor cursor = null;
		int correctIndexSum = 0;
		try {
			// Only rows with correct_index above 0 count, and each is capped at maxLearnIndex.
			// With a cap of 3 and values 1, 5 and 0, the sum is 1 + 3 = 4.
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

	public List<GameState> getByCodes(String[] codes) {
		List<GameState> questionList = new ArrayList<GameState>();
		// The codes array gives both the placeholder count and the bound values. Results come in
		// table order, not in the order of codes, and codes with no row are simply absent.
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
