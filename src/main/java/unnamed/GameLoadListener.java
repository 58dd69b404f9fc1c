/*
 * Receives the game FetchGameTask loaded, or null when loading failed.
 */
package unnamed;

public interface GameLoadListener {
	void onGameLoaded(GameState2 game);
}
