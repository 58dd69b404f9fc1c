/*
 * Receives the games FetchGamesListTask loaded, or null when loading failed.
 */
package unnamed;

import java.util.List;

public interface GamesListListener {
	void onGamesLoaded(List<GameState2> games);
}
