/*
 * Reports the end of a multiplayer game with its points, retrying the server call, and keeps a
 * local record when every attempt fails. doInBackground sends nothing unless gameId, points,
 * roomNumber and player are all set. A failed finish is stored through DatabaseManager as an
 * Attempt holding the token, ids, points and signature. On success, onPostExecute stores the
 * returned game in QuizState and finishes the activity. On failure, the activity stays open behind
 * an error dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.R;
import pl.velviren.app.android.quizcore.activity.MultiplayerGameActivity;

public class FinishGameTask extends AsyncTask<Void, Void, GameState2> {
	private ProgressDialog dialog;
	private MultiplayerGameActivity activity;
	private Integer roomNumber;
	private Long gameId;
	private Player player;
	private Integer points;
	
	public FinishGameTask(MultiplayerGameActivity act, Integer roomNumber, Long gameId, Player player, int level) {
		activity = act;
		this.roomNumber = roomNumber;
		this.gameId = gameId;
		this.player = player;
		// The int level is boxed here, so points is never null when built through this
		// constructor.
		points = level;
	}
	
	@Override
	protected void onPreExecute() {
		// With a null activity no dialog is shown and onPostExecute changes nothing, although the
		// background request still runs.
		if (activity != null) {
			dialog = ProgressDialog.show(activity, "", "", true);
		}
	}
	
	@Override
	protected GameState2 doInBackground(Void... params) {
		GameState2 result = null;
		String signature = "";
		
		if (gameId != null && points != null && roomNumber != null && player != null) {
			try {
				signature = RequestBuilder.build(
						"finishGame", 
						QuizApplication.getInstance().getToken(), 
						gameId.toString(), 
						points.toString(), 
						roomNumber.toString(), 
						player.getId());
				// Up to 3 attempts, each used up whether the call throws or returns null.
				int retryLimit = 3;
				
				while (result == null && retryLimit-- > 0) {
					try {
						result = GameApi.getInstance().finishGame(
								QuizApplication.getInstance().getToken(), 
								gameId, 
								points, 
								roomNumber, 
								player.getId(),
								signature).execute();
					} catch (Throwable e) {
						ErrorLogger.logError(e);
					}
				}
			} catch (Throwable e) {
				ErrorLogger.logError(e);
			}
			
			// Saved locally when every attempt returned null or threw, or when building the
			// signature threw, keeping the signature computed so far.
			if (result == null) {
				DatabaseManager.getInstance().saveGameFinish(
						new Attempt(QuizApplication.getInstance().getToken(), gameId, points, roomNumber, player.getId(), signature));
			}

			try {
				// Logged for every finish with complete arguments, whether or not the server
				// accepted it.
				AnalyticsLogger.logMultiplayerGameFinished(player.getRegistrationId(), points);
			} catch (Throwable e) {
				ErrorLogger.logError(e);
			}
		}
		
		return result;
	}

	@Override
	protected void onPostExecute(GameState2 game) {
		try {
			if (activity != null) {
				if (dialog != null) {
					dialog.dismiss();
				}
	
				if (game != null) {
					// QuizState is written before the activity is finished.
					QuizState.forceFragmentId = 8;
					QuizState.currentGame = game;
					
					QuizState.unlockAchievement(QuizApplication.getInstance().getAchievements().getGameFinishedKey());
	
					// Avoids calling finish on an activity that is already closing.
					if (!activity.isFinishing()) {
						activity.finish();
					}
					
					activity = null;
				} else {
					// On failure the activity stays open until the user taps the quit button.
					DialogUtils.showDialogWithAction(activity, R.string.error_message, R.string.quit_button_text, new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Reads the activity field at tap time; it is cleared only after
							// finish has been called.
							activity.finish();
							activity = null;
						}
					});
				}
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e);
		}
	}
}
