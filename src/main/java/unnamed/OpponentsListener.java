/*
 * Receives user lists from FetchOpponentsTask and FetchUsersTask; either may pass null.
 */
package unnamed;

import java.util.List;

public interface OpponentsListener {
	void onOpponentsLoaded(List<LevelItem> users);
}
