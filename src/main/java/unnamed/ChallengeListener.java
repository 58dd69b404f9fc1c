/*
 * Callbacks for selecting, starting or removing a challenge; the last two also pass its list row
 * holder.
 */
package unnamed;

public interface ChallengeListener {
	void onChallengeSelected(Challenge challenge);
	void onChallengeStarted(Challenge challenge, ContentAdapter.ItemViewHolder holder);
	void onChallengeRemoved(Challenge challenge, ContentAdapter.ItemViewHolder holder);
}
