/*
 * Receives the outcome of ChangeUsernameTask: either the new name or a message to show.
 */
package unnamed;

public interface UsernameListener {
	void onUsernameChanged(String username);
	void onUsernameError(String message);
}
