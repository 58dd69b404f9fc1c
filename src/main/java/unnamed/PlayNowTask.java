/*
 * Asks the server for a quick-match game for the given player and loads the opponent's ranking
 * through the base class. On the UI thread it then opens the game screen or shows an error toast.
 * Unlike challenge acceptance, any non-null game is accepted without checking its status.
 */
package unnamed;

import android.widget.Toast;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

/**
 * Play now multiplayer task.
 */
public class PlayNowTask extends GameStartTask {

    public PlayNowTask(MainActivity activity, Player user) {
        super(activity, user);
    }

    @Override
    protected GameState2 doInBackground(Void... params) {
        return playNow(params);
    }

    @Override
    protected void onPostExecute(GameState2 game) {
        handlePlayNowResult(game);
    }

    protected GameState2 playNow(Void... params) {

        try {
            // A null player, or any failure while signing or sending, yields null, which
            // handlePlayNowResult reports with the toast.
            if (player != null) {

                String signature = RequestBuilder.build(
                        "playNow",
                        QuizApplication.getInstance().getQuizCode(),
                        player.getId());

                GameState2 game = GameApi.getInstance().playNow(QuizApplication.getInstance().getQuizCode(),
                        player.getId(),
                        signature).execute();

                loadOpponentRanking(game);

                return game;
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        return null;
    }

    protected void handlePlayNowResult(GameState2 game) {
        try {
            if (game != null) {
                startGameActivity(game);
            } else {
                Toast.makeText(activity, R.string.an_error_has_occurred, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable e) {
            Toast.makeText(activity, R.string.an_error_has_occurred, Toast.LENGTH_LONG).show();
            ErrorLogger.logError(e);
        }

        // Dismissing the dialog and clearing the activity sit outside the try, so they run after
        // both branches, even when starting the activity throws.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        activity = null;
    }
}
