/*
 * Loads the list of games for a player behind a spinner dialog and passes it to a
 * GamesListListener. The listener gets null when any step throws. Before asking for the list, it
 * starts an UploadPendingScoresTask.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.List;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

public class FetchGamesListTask extends AsyncTask<Void, Void, List<GameState2>> {
	private ProgressDialog dialog;
	private MainActivity activity;
	private Player player;
	private GamesListListener listener;
	
	public FetchGamesListTask(MainActivity act, Player player, GamesListListener listener) {
		activity = act;
		this.player = player;
		this.listener = listener;
	}
	
	@Override
	protected void onPreExecute() {
		dialog = ProgressDialog.show(activity, "", "", true);
	}

	@Override
	protected List<GameState2> doInBackground(Void... params) {
		List<GameState2> games = null;

		try {
			// execute returns at once, so the list request below does not wait for the pending
			// uploads to finish.
			new UploadPendingScoresTask().execute();
			
			String signature = RequestBuilder.build(
					"getGamesList", 
					QuizApplication.getInstance().getToken(), 
					player.getId());
			GamesList response = GameApi.getInstance().getGamesList(
					QuizApplication.getInstance().getToken(), 
					player.getId(),
					signature).execute();
			games = response.getItems();
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return games;
	}
	
	@Override
	protected void onPostExecute(List<GameState2> games) {
		try {
			if (dialog != null) {
				dialog.dismiss();
			}

			// Receives null when the request or signature failed.
			listener.onGamesLoaded(games);
			activity = null;
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
