/*
 * Submits the player's multiplayer ranking to a Play Games leaderboard. The ranking comes from the
 * first task parameter or, when that is missing or negative, from the server's best ranking for
 * the current player. It is sent only when it is positive and higher than the score recorded by an
 * earlier successful submission in this process. That score is held in a static field shared by
 * every instance.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * Submits the ranking to the Google Game Services leaderboard.
 */
public class SubmitRankingTask extends AsyncTask<Integer, Void, Void> {

    private GameClient apiClient;
    private QuizApplication app = QuizApplication.getInstance();
    /**
     * Written from the submission callback with the all-time score the leaderboard reports back,
     * not with the value that was sent.
     */
    private static Integer bestRanking;

    private static String TAG = "SubmitMultiplayerRanking";

    public SubmitRankingTask(GameClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    protected Void doInBackground(Integer... params) {
        return submitRanking(params);
    }

    protected Void submitRanking(Integer... params) {
        try {
            Integer ranking = null;

            if (params != null && params.length > 0) {
                ranking = params[0];
            }

            // Zero skips the server lookup yet is never submitted, since the next check needs a
            // value above zero.
            if (ranking == null || ranking < 0) {
                String signature = RequestBuilder.build(
                        "getBestRanking",
                        QuizApplication.getInstance().getQuizCode(),
                        QuizState.currentPlayer.getId());

                RankingResponse rankResponse = GameApi.getInstance().getBestRanking(QuizApplication.getInstance().getQuizCode(),
                        QuizState.currentPlayer.getId(),
                        signature).execute();

                if (rankResponse != null) {
                    ranking = rankResponse.getValue();
                }
            }

            // Example: with bestRanking 120, a ranking of 150 is submitted and 100 is skipped.
            // Before any success, bestRanking is null and any positive ranking is sent.
            if (ranking != null && ranking > 0 && (bestRanking == null || bestRanking < ranking)
                    && apiClient != null) {
                GamesApi.leaderboards.submitScore(apiClient,
                        app.getString(R.string.rankings_leaderboard_id),
                        ranking).setResultCallback(new ResultCallback<ScoreSubmission.Result>() {

                    @Override
                    public void onResult(ScoreSubmission.Result result) {
                        try {
                            if (result.getStatus().isSuccess()) {
                                long newScore = result.getScoreData().getScoreResult(ScoreSubmission.TIME_SPAN_ALL_TIME).rawScore;
                                Log.i(TAG, "Ranking[" + newScore + "] submitted successfully.");
                                // The all-time raw score is a long and is narrowed to int here.
                                bestRanking = (int) newScore;
                            }
                        } catch (Throwable e) {
                            ErrorLogger.logError(e);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        return null;
    }
}
