/*
 * A mutable record of one level's state: progress counters, score and points, lock and perfect
 * flags, and the rules for unlocking the next level. LevelDao writes it to the level table and
 * builds it back from rows, with rowId holding that row's id. There are three constructors. Two
 * partial ones build the summaries that LevelDao keys by level number, and the four-argument one
 * sets up a fresh level with default unlock settings.
 */
package unnamed;

public class Level {
	
	/**
	 * Id of this level's row in the level table, and 0 until set. updateLevel matches rows by it,
	 * and QuestionDao.updateLearnIndex uses it to select questions by level_id.
	 */
	private long rowId;
	private boolean locked;
	private int number;
	private int questionsCount;
	private int answeredCount;
	private int points;
	private int score;
	/**
	 * Starts at 0. None of the constructors sets it to anything else, so it changes only through
	 * setType.
	 */
	private int type = 0;
	private int desc;
	/**
	 * Number of the level this one unlocks. LevelDao.getByLevelToUnlock searches the table on this
	 * value.
	 */
	private int levelToUnlock;
	private int maxSecondsToUnlock;
	private int minPointsToUnlock;
	private int maxPoints;
	private boolean perfect;
	private int playsCount;

	public Level() {
		
	}

	/**
	 * Carries only the four summary values. Number, rowId, desc and the unlock settings keep their
	 * default of 0, the level is not perfect, and it has no plays.
	 */
	public Level(int score, int points, boolean isLocked, int answeredCount) {
		this.score = score;
		this.points = points;
		this.locked = isLocked;
		this.answeredCount = answeredCount;
		this.perfect = false;
		this.playsCount = 0;
	}

	public Level(int score, int points, boolean isLocked, int answeredCount,
			boolean isPerfect, int playsCount) {
		this.score = score;
		this.points = points;
		this.locked = isLocked;
		this.answeredCount = answeredCount;
		this.perfect = isPerfect;
		this.playsCount = playsCount;
	}

	/**
	 * Builds a fresh level with no progress and the given starting score; the maxPoints field
	 * stays 0. The level then unlocks the next number, so level 4 sets levelToUnlock to 5.
	 */
	public Level(boolean locked, int number, int questionsCount, int score) {
		this.locked = locked;
		this.number = number;
		this.questionsCount = questionsCount;
		this.answeredCount = 0;
		this.points = 0;
		this.score = score;
		this.type = 0;
		// Here desc starts at -1, while the two partial constructors leave it at 0.
		this.desc = -1;
		this.levelToUnlock = number + 1;
		// Both unlock thresholds start at 100 for a fresh level, and either can be changed later
		// with its setter.
		this.maxSecondsToUnlock = 100;
		this.minPointsToUnlock = 100;
		this.perfect = false;
		this.playsCount = 0;
	}

	public long getRowId() {
		return rowId;
	}

	public void setRowId(long rowId) {
		this.rowId = rowId;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public int getQuestionsCount() {
		return questionsCount;
	}

	public void setQuestionsCount(int questionsCount) {
		this.questionsCount = questionsCount;
	}

	public int getAnsweredCount() {
		return answeredCount;
	}

	public void setAnsweredCount(int answeredCount) {
		this.answeredCount = answeredCount;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getDesc() {
		return desc;
	}

	public void setDesc(int desc) {
		this.desc = desc;
	}

	public int getLevelToUnlock() {
		return levelToUnlock;
	}

	public void setLevelToUnlock(int levelToUnlock) {
		this.levelToUnlock = levelToUnlock;
	}

	public int getMaxSecondsToUnlock() {
		return maxSecondsToUnlock;
	}

	public void setMaxSecondsToUnlock(int maxSecondsToUnlock) {
		this.maxSecondsToUnlock = maxSecondsToUnlock;
	}

	public int getMinPointsToUnlock() {
		return minPointsToUnlock;
	}

	public void setMinPointsToUnlock(int minPointsToUnlock) {
		this.minPointsToUnlock = minPointsToUnlock;
	}

	public int getMaxPoints() {
		return maxPoints;
	}

	public void setMaxPoints(int maxPoints) {
		this.maxPoints = maxPoints;
	}

	public boolean isPerfect() {
		return perfect;
	}

	public void setPerfect(boolean perfect) {
		this.perfect = perfect;
	}

	public int getPlaysCount() {
		return playsCount;
	}

	public void setPlaysCount(int playsCount) {
		this.playsCount = playsCount;
	}
	
}
