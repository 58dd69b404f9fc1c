/*
 * Shared base for tasks that obtain a multiplayer game from the server and open the game screen. A
 * subclass fetches the game in doInBackground and calls loadOpponentRanking there, which fills
 * opponent and ranking. Its onPostExecute then calls startGameActivity, which passes the game and
 * opponent details to the game activity as intent extras. onPreExecute shows an indeterminate
 * dialog over the given activity, and subclasses dismiss it when they finish.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

/**
 * Game start task.
 */
public abstract class GameStartTask extends AsyncTask<Void, Void, GameState2> {

    protected MainActivity activity;
    /**
     * The local player. loadOpponentRanking compares its id with the game's players, so it must be
     * non-null by the time that runs.
     */
    protected Player player;
    protected Player opponent;
    /**
     * Stays null when the lookup fails or returns no response, and the ranking extra is then left
     * out of the intent.
     */
    protected Integer ranking;
    protected ProgressDialog progressDialog;

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, "", "", true);
    }

    public GameStartTask(MainActivity activity, Player user) {
        this.activity = activity;
        this.player = user;
    }

    protected void loadOpponentRanking(GameState2 game) {

        try {
            if (game != null && game.getFirstPlayer() != null && game.getSecondPlayer() != null) {

                // Whichever slot does not hold the local player's id is taken as the opponent, so
                // if neither slot matches, the first player is chosen.
                if (this.player.getId().equals(game.getFirstPlayer().getId())) {
                    opponent = game.getSecondPlayer();
                } else {
                    opponent = game.getFirstPlayer();
                }

                if (opponent != null) {
                    String signature = RequestBuilder.build(
                            "getCurrentRanking",
                            QuizApplication.getInstance().getQuizCode(),
                            opponent.getId());

                    RankingResponse rankResponse = GameApi.getInstance().getCurrentRanking(QuizApplication.getInstance().getQuizCode(),
                            opponent.getId(),
                            signature).execute();

                    // Errors from the lookup are logged and swallowed, leaving ranking unset; the
                    // opponent stays set either way.
                    if (rankResponse != null) {
                        ranking = rankResponse.getValue();
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
    }

    protected void startGameActivity(GameState2 game) {
        // Without a question list no activity is started and nothing is logged, and the caller
        // still goes on to dismiss its dialog.
        if (game != null && game.getQuestions() != null) {
            Intent intent = new Intent();
            intent.setClass(activity, QuizApplication.getInstance().getGameActivityClass());
            intent.putExtra("INTENT_ROOM_NUMBER", game.getRoomNumber());
            intent.putExtra("INTENT_GAME_ID", game.getId());
            intent.putExtra("INTENT_GAME_QUESTION_CODES", game.getQuestions().getCodes());

            if (opponent != null) {
                intent.putExtra("INTENT_USER_IMAGE_URL", opponent.getImageUrl());
                intent.putExtra("INTENT_USERNAME", opponent.getUsername());

                if (ranking != null) {
                    intent.putExtra("INTENT_USER_RANKING", ranking);
                }
            }

            activity.startActivity(intent);

            // An analytics failure is only logged; by this point the activity has already been
            // started.
            try {
                AnalyticsLogger.logMultiplayerGameStarted(player.getUsername());
            } catch (Throwable e) {
                ErrorLogger.logError(e);
            }
        }
    }
}
