/*
 * Asks the server to rename the current player and reports the outcome to a UsernameListener on
 * the UI thread, while a spinner dialog is shown. A missing player, an invalid name and a thrown
 * call all end as result code 2, which becomes the generic error message. Code 1 also updates the
 * in-memory player's username before the listener is told.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MainActivity;

public class ChangeUsernameTask extends AsyncTask<Void, Void, Void> {
	private ProgressDialog dialog;
	private MainActivity activity;
	private String newUsername;
	private UsernameListener listener;
	private RankingResponse result;
	
	public ChangeUsernameTask(MainActivity act, String username, UsernameListener usernameListener) {
		activity = act;
		newUsername = username;
		listener = usernameListener;
	}
	
	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, "", "", true);
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			
			// With no current player or a name rejected by AppUtils.isValidUsername, no request is
			// sent and code 2 is reported.
			if (QuizState.currentPlayer != null && AppUtils.isValidUsername(newUsername)) {
				String signature = RequestBuilder.build(
						"changeUsername", 
						QuizApplication.getInstance().getToken(), 
						QuizState.currentPlayer.getId(), 
						newUsername);
				result = GameApi.getInstance().changeUsername(
						QuizApplication.getInstance().getToken(), 
						newUsername, 
						QuizState.currentPlayer.getId(),
						signature).execute();
			} else {
				result = new RankingResponse();
				result.setResult(2);
			}
		} catch (Throwable e) {
			// The call can throw before result is assigned, so a response object is created here
			// to carry code 2.
			if (result == null) {
				result = new RankingResponse();
			}
			result.setResult(2);// error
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
			
			if (result == null || result.getResult() == 2) {
				listener.onUsernameError(activity.getString(R.string.response_error));
			} else {
				switch (result.getResult()) {
					// Only code 1 changes QuizState.currentPlayer; code 3 reports the name as
					// taken, and any other code notifies nobody.
					case 1:
						QuizState.currentPlayer.setUsername(newUsername);
						listener.onUsernameChanged(newUsername);
						break;
					case 3:
						listener.onUsernameError(activity.getString(R.string.username_taken_message));
						break;
					default:
						break;
				}
			}
			
			activity = null;
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}

}
