/*
 * Loads the current player's current and best ranking with two signed requests. It then updates
 * QuizState, unlocks ranking achievements and submits the best ranking through SubmitRankingTask.
 * The progress dialog is optional and uses the fragment's activity. If either request throws, the
 * task fails and onPostExecute changes nothing. A null response only leaves that ranking null, and
 * the task still succeeds.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.fragment.QuizFragment;

public class RankingLoadTask extends AsyncTask<Void, Void, Boolean> {
	private ProgressDialog dialog;
	private Integer currentRanking;
	private Integer bestRanking;
	private boolean showProgress = false;
	private GameClient apiClient;
	private QuizFragment fragment;
	
	public RankingLoadTask(GameClient apiClient, QuizFragment gameFragment, boolean progress) {
		this.apiClient = apiClient;
		fragment = gameFragment;
		showProgress = progress;
	}
	
	@Override
	protected void onPreExecute() {
		if (showProgress) {
			dialog = ProgressDialog.show(fragment.getActivity(), "", "", true);
		}
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Becomes true only after both requests finish without throwing.
		Boolean result = false;
		
		try {
			String currentRankingSignature = RequestBuilder.build(
					"getCurrentRanking", 
					QuizApplication.getInstance().getToken(), 
					QuizState.currentPlayer.getId());
			RankingResponse currentRankingResult = GameApi.getInstance().getCurrentRanking(
					QuizApplication.getInstance().getToken(), 
					QuizState.currentPlayer.getId(),
					currentRankingSignature).execute();
			if (currentRankingResult != null) {
				currentRanking = currentRankingResult.getResult();
			}
			
			String bestRankingSignature = RequestBuilder.build(
					"getBestRanking", 
					QuizApplication.getInstance().getToken(), 
					QuizState.currentPlayer.getId());
			RankingResponse bestRankingResult = GameApi.getInstance().getBestRanking(
					QuizApplication.getInstance().getToken(), 
					QuizState.currentPlayer.getId(),
					bestRankingSignature).execute();
			if (bestRankingResult != null) {
				bestRanking = bestRankingResult.getResult();
			}
			result = true;
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}

		return result;
	}
	
	@Override
	protected void onPostExecute(Boolean success) {
		if (dialog != null) {
			dialog.dismiss();
		}

		// On failure the dialog is still dismissed, but no state changes.
		if (success) {
			QuizState.currentRanking = currentRanking;
			
			// Thresholds are checked only when the new best beats the stored one or none is stored
			// yet; for example, stored 40 and new 55, with thresholds 50 and 100, unlock only the
			// key for 50.
			if (bestRanking != null && (QuizState.bestRanking == null || bestRanking > QuizState.bestRanking)) {
				for (String key : QuizApplication.getInstance().getAchievements().getRankingKeys()) {
					if (bestRanking >= QuizApplication.getInstance().getAchievements().getRankingThresholds().get(key)) {
						QuizState.unlockAchievement(key);
					}
				}
			}
			
			// Overwritten even with null or a lower value, so the next comparison uses the latest
			// server value.
			QuizState.bestRanking = bestRanking;
			
			// The fragment receives the values only if it implements RankingListener.
			if (fragment instanceof RankingListener) {
				((RankingListener) fragment).setCurrentRanking(currentRanking);
				((RankingListener) fragment).setBestRanking(bestRanking);
			}
			
			// Submitted on every success, including when bestRanking is null.
			new SubmitRankingTask(apiClient).execute(bestRanking);
		}
	}
}
