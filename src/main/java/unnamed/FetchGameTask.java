/*
 * Fetches one game by id and room number in the background, without a dialog, and passes it to the
 * GameLoadListener, or null on any error.
 */
package unnamed;

import android.os.AsyncTask;

import pl.velviren.app.android.quizcore.QuizApplication;

public class FetchGameTask extends AsyncTask<Void, Void, GameState2> {
	GameLoadListener listener;
	Integer roomNumber;
	Long gameId;
	
	public FetchGameTask(GameLoadListener gameLoadListener, Integer roomNumber, Long gameId) {
		listener = gameLoadListener;
		this.roomNumber = roomNumber;
		this.gameId = gameId;
	}
	
	@Override
	protected GameState2 doInBackground(Void... params) {
		GameState2 game = null;
		
		try {
			// Both ids are turned into strings here, so a null gameId or roomNumber throws and the
			// listener gets null.
			String signature = RequestBuilder.build(
					"getGame", 
					QuizApplication.getInstance().getToken(), 
					gameId.toString(), 
					roomNumber.toString());
			game = GameApi.getInstance().getGame(
					QuizApplication.getInstance().getToken(), 
					gameId, 
					roomNumber,
					signature).execute();
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
		
		return game;
	}

	@Override
	protected void onPostExecute(GameState2 game) {
		// Called with null after a failed load, so the listener has to handle that case.
		listener.onGameLoaded(game);
	}
}
