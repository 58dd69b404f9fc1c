/*
 * Creates the question table and rebuilds it on upgrade while keeping answer progress. createTable
 * builds the empty table and has the question DAO reload it using the level DAO. upgradeTable
 * snapshots old progress keyed by question code, drops and recreates the table, then copies
 * answered state, points and non-zero indexes onto each new question with a matching non-empty
 * code.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;
import java.util.Map;

/**
 * Questions table.
 */
public class QuestionTable {

    /**
     * Table columns list.
     */
    public static final String[] columns = {
            "id", "level_id", "level_number", "code", "content_res_id", "content_res_id_2",
            "answer1_res_id", "answer2_res_id", "answer3_res_id", "answer4_res_id", "answer5_res_id",
            "answer6_res_id", "answer7_res_id", "correct_answer", "correct_answer_content_res_id",
            "answered", "type", "points_to_earn", "learn_index", "correct_index", "category"
    };

    /**
     * Creates questions table.
     *
     * @param database SQLite database.
     */
    public static void createTable(SQLiteDatabase database, LevelDao levelDao, QuestionDao questionDao) {
        StringBuilder sql = new StringBuilder();

        sql.append("CREATE TABLE question (");
        sql.append("id INTEGER PRIMARY KEY, ");
        sql.append("level_id INTEGER, ");
        sql.append("level_number INTEGER, ");
        sql.append("code TEXT, ");
        sql.append("content_res_id INTEGER, ");
        sql.append("content_res_id_2 INTEGER, ");
        sql.append("answer1_res_id INTEGER, ");
        sql.append("answer2_res_id INTEGER, ");
        sql.append("answer3_res_id INTEGER, ");
        sql.append("answer4_res_id INTEGER, ");
        sql.append("answer5_res_id INTEGER, ");
        sql.append("answer6_res_id INTEGER, ");
        sql.append("answer7_res_id INTEGER, ");
        sql.append("correct_answer INTEGER, ");
        sql.append("correct_answer_content_res_id INTEGER, ");
        sql.append("answered INTEGER, ");
        sql.append("type INTEGER, ");
        sql.append("points_to_earn INTEGER, ");
        sql.append("learn_index INTEGER, ");
        sql.append("correct_index INTEGER, ");
        sql.append("category INTEGER ");

        sql.append(");");
        database.execSQL(sql.toString());
        // The question DAO fills the new table here from the level DAO's levels, which
        // upgradeTable needs before it calls getAll.
        if (questionDao != null) {
            questionDao.reload(levelDao);
        }
    }

    /**
     * Upgrades table.
     *
     * @param database   SQLite database.
     * @param oldVersion Old database version.
     * @param newVersion New data base version.
     */
    public static void upgradeTable(SQLiteDatabase database, int oldVersion, int newVersion, LevelDao levelDao, QuestionDao questionDao) {
        Map<String, GameState> questions = null;
        // The progress map is tried first, and the status map if that throws or returns null. If
        // both fail, nothing is copied and the new rows keep their defaults.
        try {
            questions = questionDao.getCodeProgressMap();
        } catch (Throwable throwable) {
            Log.e("QuestionTable", "Error retrieving old/new questions data.", throwable);
        }
        if (questions == null) {
            try {
                questions = questionDao.getCodeStatusMap();
            } catch (Exception ex) {
                Log.e("QuestionTable", "Error retrieving old questions data.", ex);
            }
        }
        database.execSQL("DROP TABLE IF EXISTS question");
        createTable(database, levelDao, questionDao);
        if (questions != null) {
            List<GameState> entries = questionDao.getAll();
            for (GameState question : entries) {
                // Questions with a null or empty code are skipped, since they cannot be matched to
                // an old row.
                if (question.getCode() != null && question.getCode().length() != 0) {
                    GameState oldQuestion = questions.get(question.getCode());
                    if (oldQuestion != null) {
                        // Answered state and points to earn are always copied, even when the old
                        // values are false or zero.
                        question.setAnswered(oldQuestion.isAnswered());
                        question.setPointsToEarn(oldQuestion.getPointsToEarn());
                        // An old index of 0 is treated as unset, so the freshly loaded value is
                        // kept instead. For example, old learn index 0 with new 5 stays 5, while
                        // old 3 with new 5 becomes 3.
                        if (oldQuestion.getLearnIndex() != 0) {
                            question.setLearnIndex(oldQuestion.getLearnIndex());
                        }
                        if (oldQuestion.getCorrectIndex() != 0) {
                            question.setCorrectIndex(oldQuestion.getCorrectIndex());
                        }
                        // Each matched question is written back separately.
                        questionDao.updateQuestion(question);
                    }
                }
            }
        }
    }

}
