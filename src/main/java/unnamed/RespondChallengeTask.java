/*
 * Accepts a challenge for the current player on the server. If the returned challenge has status
 * 2, it unlocks an achievement, replaces the item in its list row and logs analytics. The
 * challenge field is overwritten with the server's reply, so after a completed call it no longer
 * holds the object passed in.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

public class RespondChallengeTask extends AsyncTask<Void, Void, Void> {
	private ProgressDialog dialog;
	private MainActivity activity;
	private Challenge challenge;
	private ContentAdapter<Challenge>.ItemViewHolder challengeHolder;
	
	public RespondChallengeTask(MainActivity act, Challenge challenge, ContentAdapter<Challenge>.ItemViewHolder holderRef) {
		activity = act;
		this.challenge = challenge;
		challengeHolder = holderRef;
	}
	
	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, "", "", true);
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			// With no current player or no challenge, no request is made and the original
			// challenge is checked afterwards.
			if (QuizState.currentPlayer != null && challenge != null) {
				String signature = RequestBuilder.build(
						"acceptChallenge", 
						QuizApplication.getInstance().getToken(), 
						challenge.getId().toString(), 
						QuizState.currentPlayer.getId());
				// A null reply sets challenge to null, so nothing changes in the row; a thrown
				// call keeps the original object, whose status is checked instead.
				challenge = GameApi.getInstance().acceptChallenge(
						QuizApplication.getInstance().getToken(), 
						challenge.getId(), 
						QuizState.currentPlayer.getId(),
						signature).execute();
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		try {
			if (dialog != null) {
				dialog.dismiss();
			}
			
			// Only status 2 updates the row; any other status leaves the list as it was.
			if (challenge != null && challenge.getStatus() == 2) {
				QuizState.unlockAchievement(QuizApplication.getInstance().getAchievements().getChallengeAcceptedKey());
				challengeHolder.replaceItem(challenge);
				AnalyticsLogger.logChallengeAccepted();
			}
			
			activity = null;
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
