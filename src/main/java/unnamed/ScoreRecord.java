/*
 * A plain mutable holder for one hint row. Its getters and setters store and return values
 * unchanged, with no checks and no other logic.
 */
package unnamed;

/**
 * A plain holder for one hint row. Every field defaults to zero, false or null until set.
 */
public class ScoreRecord {

	private long id;
	private int levelNumber;
    /**
     * May stay null, because setQuestionCode accepts any value, null included.
     */
    private String questionCode;
    private int number;
    /**
     * A plain flag that nothing here sets or resets on its own; it changes only through setShown.
     */
    private boolean shown;
    private int hintResId;
    
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public int getLevelNumber() {
		return levelNumber;
	}
	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}
	public String getQuestionCode() {
		return questionCode;
	}
	public void setQuestionCode(String questionCode) {
		this.questionCode = questionCode;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public boolean isShown() {
		return shown;
	}
	public void setShown(boolean shown) {
		this.shown = shown;
	}
	public int getHintResId() {
		return hintResId;
	}
	public void setHintResId(int hintResId) {
		this.hintResId = hintResId;
	}

}
