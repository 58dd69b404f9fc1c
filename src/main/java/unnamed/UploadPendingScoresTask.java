/*
 * Retries the game-finish requests stored in the database. Each stored attempt is sent to the
 * server with its own app id, game, points, room, user and hash, and is removed from the database
 * once it no longer needs sending. All instances synchronize on one static lock, so two uploads in
 * the same process never walk the list at the same time.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.util.List;

/**
 * Upload pending scores task that runs in the background to send pending scores
 * to the server.
 */
public class UploadPendingScoresTask extends AsyncTask<Void, Void, Void> {

    private static final Integer lock = 22;

    @Override
    protected Void doInBackground(Void... params) {
        return uploadPendingScores(params);
    }

    protected Void uploadPendingScores(Void... params) {
        try {
            synchronized (lock) {
                List<Attempt> attempts = DatabaseManager.getInstance()
                        .getGameFinishes();

                if (attempts != null && attempts.size() > 0) {

                    for (Attempt attempt : attempts) {
                        // An attempt is deleted after a successful send or a 401 response. Any
                        // other failure keeps it stored for the next run, and one failed attempt
                        // does not stop the loop.
                        boolean delete = false;

                        try {
                            //sends the finish requests
                            GameApi.getInstance().finishGame(attempt.getAppId(),
                                    attempt.getGameId(),
                                    attempt.getGamePoints(),
                                    attempt.getRoomNumber(),
                                    attempt.getUserId(),
                                    attempt.getHash()).execute();

                            delete = true;
                        } catch (Throwable t) {
                            if ((t instanceof GoogleJsonResponseException) &&
                                    ((GoogleJsonResponseException) t).getDetails().getCode() == 401) {
                                delete = true;
                            }

                            ErrorLogger.logError(t);
                        }

                        //delete the pending request from database
                        if (delete) {
                            DatabaseManager.getInstance().deleteGameFinish(attempt);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        return null;
    }
}
