package unnamed;

/**
 * A plain holder for one score entry. Every field defaults to zero, false or null until set.
 */
public class ScoreRecord {

	private long timestamp;
	private int score;
    private String label;
    private int plays;
    private boolean perfect;
    private int streak;
    
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public int getPlays() {
		return plays;
	}
	public void setPlays(int plays) {
		this.plays = plays;
	}
	public boolean isPerfect() {
		return perfect;
	}
	public void setPerfect(boolean perfect) {
		this.perfect = perfect;
	}
	public int getStreak() {
		return streak;
	}
	public void setStreak(int streak) {
		this.streak = streak;
	}

}
