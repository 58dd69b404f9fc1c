/*
 * Loads a player's latest opponents in the background, without a dialog, and passes them to an
 * OpponentsListener. The list stays null if the call throws, including when player is null, and
 * the listener still receives it.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;

public class FetchOpponentsTask extends AsyncTask<Void, Void, Void> {
	private Player player;
	private List<LevelItem> opponents;
	private OpponentsListener listener;
	
	public FetchOpponentsTask(Player player, OpponentsListener opponentsListener) {
		this.player = player;
		listener = opponentsListener;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		try {
			String signature = RequestBuilder.build(
					"getLatestOpponents", 
					QuizApplication.getInstance().getToken(), 
					player.getId());
			UserList response = GameApi.getInstance().getLatestOpponents(
					QuizApplication.getInstance().getToken(), 
					player.getId(),
					signature).execute();
			// A response without items leaves opponents null as well.
			opponents = response.getItems();
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		try {
			if (listener != null) {
				listener.onOpponentsLoaded(opponents);
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
