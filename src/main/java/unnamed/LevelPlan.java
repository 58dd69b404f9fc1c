package unnamed;

import java.util.List;

/**
 * Pairs a level number with its title string, an optional list of required ids, and an enabled flag.
 */
public class LevelPlan {

	private int number;
	private int titleResId;
	private List<Integer> requiredIds;
	private boolean enabled = false;
	
	public LevelPlan(int number, int titleResId) {
		// Leaves requiredIds null, so callers must check for null before iterating.
		this(number, titleResId, null, false);
	}

	public LevelPlan(int number, int titleResId, List<Integer> requiredIds, boolean enabled) {
		this.number = number;
		this.titleResId = titleResId;
		this.requiredIds = requiredIds;
		this.enabled = enabled;
	}

	public int getNumber() {
		return number;
	}
	
	public int getTitleResId() {
		return titleResId;
	}

	public List<Integer> getRequiredIds() {
		return requiredIds;
	}
}
