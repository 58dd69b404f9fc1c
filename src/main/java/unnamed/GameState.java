/*
 * Holds the data of one question: level and row ids, a main picture with an optional second one,
 * up to seven answer resource ids, the correct answer and scoring counters. It only stores values
 * and checks none of them. ToggleIconListener reads the two content pictures to switch between
 * them.
 */
package unnamed;

/**
 * Plain holder for one row of the question table. Most resource id fields start at -1 so an
 * unset value can be told apart from a real zero.
 */
public class GameState {
	private long levelId;
	private long rowId;
	private String code;
	private int levelNumber;
	/**
	 * Defaults to 0, unlike the answer ids, so an unset main picture is not marked by -1.
	 */
	private int contentResId;
	
	/**
	 * -1 means no second picture, and ToggleIconListener then hides the indicator and ignores
	 * clicks.
	 */
	private int contentResId2 = -1;
	
	private int answer1ResId = -1;
	private int answer2ResId = -1;
	private int answer3ResId = -1;
	private int answer4ResId = -1;
	
	private int answer5ResId = -1;
	private int answer6ResId = -1;
	private int answer7ResId = -1;
	/**
	 * Holds an answer value; the full constructor copies answer1ResId into it.
	 */
	private int correctAnswer;
	
	private int correctAnswerContentResId = -1;
	private boolean answered = false;
	
	/**
	 * Starts at 1, while the other counters below start at 0.
	 */
	private int type = 1;
	private int pointsToEarn = 0;
	private int learnIndex = 0;
	private int correctIndex = 0;
	private int category = 0;
	
	/**
	 * Leaves every id and counter at its field default: levelId, rowId, levelNumber, contentResId
	 * and correctAnswer at 0, code null, and every answer id at -1.
	 */
	public GameState() {}
	
	/**
	 * answer1ResId and correctAnswer both start from the first answer, so correctAnswer equals
	 * answer1ResId until setCorrectAnswer changes it.
	 */
	public GameState(long levelId, int levelNumber, int contentResId, int answer1ResId, int answer2ResId, int answer3ResId, int answer4ResId, int answer5ResId, int answer6ResId, int answer7ResId) {
		// contentResId2 and correctAnswerContentResId keep -1, code stays null and rowId stays 0.
		this.levelId = levelId;
		this.levelNumber = levelNumber;
		this.contentResId = contentResId;
		
		this.answer1ResId = answer1ResId;
		this.answer2ResId = answer2ResId;
		this.answer3ResId = answer3ResId;
		this.answer4ResId = answer4ResId;
		
		this.answer5ResId = answer5ResId;
		this.answer6ResId = answer6ResId;
		this.answer7ResId = answer7ResId;
		// Starts equal to answer1ResId and can diverge only through setCorrectAnswer.
		correctAnswer = answer1ResId;
	}
	
	public long getRowId() {
		return rowId;
	}
	
	/**
	 * Neither constructor sets rowId, so this setter is the only way to give it a value.
	 */
	public void setRowId(long rowId) {
		this.rowId = rowId;
	}
	
	public long getLevelId() {
		return levelId;
	}
	
	public void setLevelId(long levelId) {
		this.levelId = levelId;
	}
	
	public int getLevelNumber() {
		return levelNumber;
	}
	
	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}
	
	public String getCode() {
		return code;
	}
	
	/**
	 * Both constructors leave code null until this is called.
	 */
	public void setCode(String code) {
		this.code = code;
	}
	
	public int getContentResId() {
		return contentResId;
	}
	
	public void setContentResId(int contentResId) {
		this.contentResId = contentResId;
	}
	
	public int getContentResId2() {
		return contentResId2;
	}
	
	public void setContentResId2(int contentResId2) {
		// onClick in ToggleIconListener reads this value live, but the indicator's visibility is
		// only recomputed when setState is called again.
		this.contentResId2 = contentResId2;
	}
	
	public int getAnswer1ResId() {
		return answer1ResId;
	}
	
	public void setAnswer1ResId(int answer1ResId) {
		this.answer1ResId = answer1ResId;
	}
	
	public int getAnswer2ResId() {
		return answer2ResId;
	}
	
	public void setAnswer2ResId(int answer2ResId) {
		this.answer2ResId = answer2ResId;
	}
	
	public int getAnswer3ResId() {
		return answer3ResId;
	}
	
	public void setAnswer3ResId(int answer3ResId) {
		this.answer3ResId = answer3ResId;
	}
	
	public int getAnswer4ResId() {
		return answer4ResId;
	}
	
	public void setAnswer4ResId(int answer4ResId) {
		this.answer4ResId = answer4ResId;
	}
	
	public int getAnswer5ResId() {
		return answer5ResId;
	}
	
	public void setAnswer5ResId(int answer5ResId) {
		this.answer5ResId = answer5ResId;
	}
	
	public int getAnswer6ResId() {
		return answer6ResId;
	}
	
	public void setAnswer6ResId(int answer6ResId) {
		this.answer6ResId = answer6ResId;
	}
	
	public int getAnswer7ResId() {
		return answer7ResId;
	}
	
	public void setAnswer7ResId(int answer7ResId) {
		this.answer7ResId = answer7ResId;
	}
	
	public int getCorrectAnswer() {
		return correctAnswer;
	}
	
	/**
	 * Accepts any int; after construction it is no longer tied to answer1ResId.
	 */
	public void setCorrectAnswer(int correctAnswer) {
		this.correctAnswer = correctAnswer;
	}
	
	public int getCorrectAnswerContentResId() {
		return correctAnswerContentResId;
	}
	
	public void setCorrectAnswerContentResId(int correctAnswerContentResId) {
		this.correctAnswerContentResId = correctAnswerContentResId;
	}
	
	/**
	 * Starts false and changes only through setAnswered.
	 */
	public boolean isAnswered() {
		return answered;
	}
	
	public void setAnswered(boolean answered) {
		this.answered = answered;
	}
	
	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public int getPointsToEarn() {
		return pointsToEarn;
	}
	
	public void setPointsToEarn(int pointsToEarn) {
		this.pointsToEarn = pointsToEarn;
	}
	
	public int getLearnIndex() {
		return learnIndex;
	}
	
	public void setLearnIndex(int learnIndex) {
		this.learnIndex = learnIndex;
	}
	
	public int getCorrectIndex() {
		return correctIndex;
	}
	
	public void setCorrectIndex(int correctIndex) {
		this.correctIndex = correctIndex;
	}
	
	public int getCategory() {
		return category;
	}
	
	public void setCategory(int category) {
		this.category = category;
	}
}
