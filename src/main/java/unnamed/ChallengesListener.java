package unnamed;

import java.util.List;

public interface ChallengesListener {
	/**
	 * The list may be null when the request failed or no player was given.
	 */
	void onChallengesLoaded(List<Challenge> challenges);
}
