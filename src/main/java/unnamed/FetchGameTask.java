package unnamed;

import android.os.AsyncTask;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * Loads one game without a progress dialog.
 */
public class FetchGameTask extends AsyncTask<Void, Void, GameState2> {
	GameLoadListener listener;
	Integer playerId;
	Long gameId;
	
	public FetchGameTask(GameLoadListener gameLoadListener, Integer userId, Long id) {
		listener = gameLoadListener;
		playerId = userId;
		gameId = id;
	}
	
	@Override
	protected GameState2 doInBackground(Void... params) {
		GameState2 game = null;
		
		try {
			// Null ids throw here and are logged, so the listener gets null.
			String signature = RequestBuilder.build(
					"getGame", 
					QuizApplication.getInstance().getToken(), 
					gameId.toString(), 
					playerId.toString());
			game = GameApi.getInstance().getGame(
					QuizApplication.getInstance().getToken(), 
					gameId, 
					playerId,
					signature).execute();
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return game;
	}

	@Override
	protected void onPostExecute(GameState2 game) {
		// Not wrapped, so a null listener throws on the main thread.
		listener.onGameLoaded(game);
	}
}
