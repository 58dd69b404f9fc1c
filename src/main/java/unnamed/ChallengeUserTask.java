/*
 * Sends a challenge from one user to a named opponent on a background thread while a spinner
 * dialog blocks the activity, then turns the server's numeric result into a toast. onPreExecute
 * shows the dialog. doInBackground signs the request with the method name, token and both users,
 * and stores the reply in the result field. onPostExecute reads that field on the UI thread. A
 * thrown call leaves result null, which is handled the same as code 2.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

/**
 * Sends a challenge to a user by name and shows a toast for the result code.
 */
public class ChallengeUserTask extends AsyncTask<Void, Void, Void> {
	private ProgressDialog dialog;
	private MainActivity activity;
	private String opponentUsername;
	private String senderUserId;
	/**
	 * Written by doInBackground and read by onPostExecute; stays null when the request throws.
	 */
	private RankingResponse result;
	
	public ChallengeUserTask(MainActivity act, String senderUserId, String opponentUsername) {
		activity = act;
		this.senderUserId = senderUserId;
		this.opponentUsername = opponentUsername;
	}
	
	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, "", "", true);
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			// The signature covers the same values, in the same order, that the API call sends
			// before the signature itself.
			String signature = RequestBuilder.build(
					"challengeUser", 
					QuizApplication.getInstance().getToken(), 
					opponentUsername, 
					senderUserId);
			result = GameApi.getInstance().challengeUser(
					QuizApplication.getInstance().getToken(), 
					opponentUsername, 
					senderUserId,
					signature).execute();
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Void unused) {
		try {
			if (dialog != null) {
				dialog.dismiss();
			}

			// Both a failed request (null) and code 2 show the generic error toast.
			if (result == null || result.getResult() == 2) {
				Toast.makeText(activity, R.string.response_error, Toast.LENGTH_LONG).show();
			} else {
				// Only codes 1 and 3 to 6 have cases; any other code shows nothing.
				switch (result.getResult()) {
					case 1:
						// Only code 1 unlocks the sent-challenge achievement and logs the
						// analytics event.
						QuizState.unlockAchievement(QuizApplication.getInstance().getAchievements().getChallengeSentKey());
						Toast.makeText(activity, R.string.response_ok_message, Toast.LENGTH_LONG).show();
						AnalyticsLogger.logChallengeSent();
						break;
					case 3:
						Toast.makeText(activity, R.string.no_user, Toast.LENGTH_LONG).show();
						break;
					case 4:
						Toast.makeText(activity, R.string.too_many_challenges, Toast.LENGTH_LONG).show();
						break;
					case 5:
						Toast.makeText(activity, R.string.int_error, Toast.LENGTH_LONG).show();
						break;
					case 6:
						Toast.makeText(activity, R.string.err_msg_too_long, Toast.LENGTH_LONG).show();
						break;
				}
			}
			
			// Cleared after use so the finished task no longer keeps the activity reachable.
			activity = null;
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
