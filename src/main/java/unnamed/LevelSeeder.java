/*
 * Fills the levels table with ten levels that share one set of thresholds, each naming the next
 * level as its unlock target.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class LevelSeeder extends LevelDao {

    public LevelSeeder(SQLiteDatabase db) {
        super(db);
    }

    @Override
    public void reload() {
        //LEVELS
        for(int levelNo = 1;levelNo<=10;levelNo++) {
            // The first argument is false only for level 1 and true for levels 2 to 10.
            Level level = new Level(levelNo!=1,levelNo,23,300000);
            level.setLevelToUnlock(levelNo+1);
            level.setMinPointsToUnlock(1400);
            level.setMaxPoints(2000);
            level.setMaxSecondsToUnlock(75);
            level.setType(1);
            level.setPerfect(false);
            level.setPlaysCount(0);

            insertLevel(level);
        }
    }
}
