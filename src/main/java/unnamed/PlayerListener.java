/*
 * Callback that receives a loaded Player.
 */
package unnamed;

public interface PlayerListener {
	void onPlayerLoaded(Player player);
}
