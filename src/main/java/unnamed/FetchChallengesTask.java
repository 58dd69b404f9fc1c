/*
 * Loads one player's challenges from the server behind a spinner dialog and hands the list to a
 * ChallengesListener. doInBackground fills the challenges field, and onPostExecute passes it on. A
 * null player or a thrown call leaves the field null, and the listener is still called with null.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

public class FetchChallengesTask extends AsyncTask<Void, Void, Void> {
	private ProgressDialog dialog;
	private MainActivity activity;
	private Player player;
	private List<Challenge> challenges;
	private ChallengesListener listener;
	
	public FetchChallengesTask(MainActivity act, Player player, ChallengesListener fragmentListener) {
		activity = act;
		this.player = player;
		listener = fragmentListener;
	}
	
	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, "", "", true);
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			// With no player no request is made, so the listener receives null.
			if (player != null) {
				String signature = RequestBuilder.build(
						"getUserChallenges", 
						QuizApplication.getInstance().getToken(), 
						player.getId());
				ChallengeList challengesResponse = GameApi.getInstance().getUserChallenges(
						QuizApplication.getInstance().getToken(), 
						player.getId(),
						signature).execute();
				challenges = challengesResponse.getItems();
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
			
			// A missing listener only skips delivery; the dialog is still dismissed first.
			if (listener != null) {
				listener.onChallengesLoaded(challenges);
			}
			
			activity = null;
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
