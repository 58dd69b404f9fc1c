/*
 * Accepts a received multiplayer challenge in the background and, if the server reports a ready
 * game that includes the current player, opens the game screen. acceptChallenge signs and sends
 * the playGame request. It then reuses the inherited loadOpponentRanking to fill the opponent and
 * ranking fields before returning the game. handleAcceptResult runs on the UI thread: it checks
 * the game, starts the activity or shows an error toast, then dismisses the dialog shown by the
 * inherited onPreExecute.
 */
package unnamed;

import android.widget.Toast;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

/**
 * Accept multiplayer challenge task.
 */
public class AcceptChallengeTask extends GameStartTask {

    private GameState2 challenge;

    public AcceptChallengeTask(MainActivity activity, GameState2 challenge) {
        // The player passed up is read from QuizState.currentPlayer at construction, while
        // acceptChallenge reads QuizState.currentPlayer again when it runs.
        super(activity, QuizState.currentPlayer);
        this.challenge = challenge;
    }

    @Override
    protected GameState2 doInBackground(Void... params) {
        return acceptChallenge(params);
    }

    @Override
    protected void onPostExecute(GameState2 game) {
        handleAcceptResult(game);
    }

    /**
     * Returns null when there is no current player or challenge, or when signing or the request
     * throws; the error is logged, not rethrown. A null result makes handleAcceptResult show the
     * error toast.
     */
    protected GameState2 acceptChallenge(Void... params) {

        try {
            if (QuizState.currentPlayer != null && challenge != null) {

                // The signature covers the same values, in the same order, as the playGame call
                // below, with the ids turned into strings.
                String signature = RequestBuilder.build(
                        "playGame",
                        QuizApplication.getInstance().getQuizCode(),
                        challenge.getId().toString(),
                        challenge.getRoomNumber().toString(),
                        QuizState.currentPlayer.getId());

                GameState2 game = GameApi.getInstance().playGame(QuizApplication.getInstance().getQuizCode(),
                        challenge.getId(),
                        challenge.getRoomNumber(),
                        QuizState.currentPlayer.getId(),
                        signature).execute();

                loadOpponentRanking(game);

                return game;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        return null;
    }

    protected void handleAcceptResult(GameState2 game) {
        try {
            boolean matchOk = false;
            // Both the game and the current player's own slot must have status 2; a game with any
            // other status, or one where the current player is in neither slot, takes the toast
            // branch.
            if (game != null && game.getStatus() == 2) {

                // the current user has to be one of the two players, with status 2
                if ((game.getFirstPlayer() != null && game.getFirstPlayer().getId().equals(QuizState.currentPlayer.getId()) && game.getFirstPlayerStatus() == 2)
                        || (game.getSecondPlayer() != null && game.getSecondPlayer().getId().equals(QuizState.currentPlayer.getId()) && game.getSecondPlayerStatus() == 2)) {
                    matchOk = true;
                }
            }

            if (matchOk) {
                startGameActivity(game);
            } else {
                Toast.makeText(activity, R.string.an_error_has_occurred, Toast.LENGTH_LONG).show();
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Clears the reference so the finished task no longer holds the activity.
            activity = null;
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
    }
}
