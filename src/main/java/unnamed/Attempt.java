package unnamed;

/**
 * Holds one attempt record. Every field is a boxed type, so any of them may be null, including the
 * defaults from the empty constructor.
 */
public class Attempt {
	
	private String code;
	private Long levelId;
	private Integer answerIndex;
	private Integer attempts;
	private String text;
	private String hint;

	public Attempt() {
		
	}

	public Attempt(String code, Long levelId, Integer answerIndex, Integer attempts, String text, String hint) {
		this.code = code;
		this.levelId = levelId;
		this.answerIndex = answerIndex;
		this.attempts = attempts;
		this.text = text;
		this.hint = hint;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public Integer getAnswerIndex() {
		return answerIndex;
	}

	public void setAnswerIndex(Integer answerIndex) {
		this.answerIndex = answerIndex;
	}

	public Integer getAttempts() {
		return attempts;
	}

	public void setAttempts(Integer attempts) {
		this.attempts = attempts;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}
	
}
