package unnamed;

import java.util.List;

/**
 * Pairs a level number with its points, an optional list of required ids, and an enabled flag.
 */
public class LevelPlan {

	private int number;
	private int points;
	private List<Integer> requiredIds;
	private boolean enabled = false;
	
	public LevelPlan(int number, int points) {
		// Leaves requiredIds null, so callers must check for null before iterating.
		this(number, points, null, false);
	}

	public LevelPlan(int number, int points, List<Integer> requiredIds, boolean enabled) {
		this.number = number;
		this.points = points;
		this.requiredIds = requiredIds;
		this.enabled = enabled;
	}

	public int getNumber() {
		return number;
	}
	
	public int getPoints() {
		return points;
	}

	public List<Integer> getRequiredIds() {
		return requiredIds;
	}
}
