/*
 * Rejects a received multiplayer challenge on the server while an indeterminate dialog is shown.
 * On success it removes the challenge from the list through the given view holder. rejectChallenge
 * returns true only when the server's response value is positive. Any other outcome, including a
 * missing player or challenge or a thrown error, yields false and leaves the list item in place.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import pl.velviren.app.android.quizcore.QuizApplication;
import pl.velviren.app.android.quizcore.activity.MainActivity;

/**
 * Reject multiplayer challenge task.
 */
public class RejectChallengeTask extends AsyncTask<Void, Void, Boolean> {

    private MainActivity activity;
    private Challenge challenge;
    private ProgressDialog progressDialog;
    /**
     * The view holder whose removeItem call takes the rejected challenge out of the displayed
     * list.
     */
    private ContentAdapter<Challenge>.ItemViewHolder callback;

    public RejectChallengeTask(MainActivity activity, Challenge challenge, ContentAdapter<Challenge>.ItemViewHolder callback) {
        this.activity = activity;
        this.challenge = challenge;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, "", "", true);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return rejectChallenge(params);
    }

    @Override
    protected void onPostExecute(Boolean removeItem) {
        handleRejectResult(removeItem);
    }

    protected Boolean rejectChallenge(Void... params) {
        try {
            if (QuizState.currentPlayer != null && challenge != null) {

                String signature = RequestBuilder.build(
                        "rejectChallenge",
                        QuizApplication.getInstance().getQuizCode(),
                        challenge.getId().toString(),
                        QuizState.currentPlayer.getId()
                );

                // The reply is read as a RankingResponse, and only its value is used: a value of 1
                // or more means the rejection succeeded, while 0 or less means it did not.
                RankingResponse response = GameApi.getInstance().rejectChallenge(QuizApplication.getInstance().getQuizCode(),
                        challenge.getId(),
                        QuizState.currentPlayer.getId(),
                        signature).execute();

                if (response != null && response.getValue() > 0) {
                    return true;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
        return false;
    }

    protected void handleRejectResult(Boolean removeItem) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // rejectChallenge never returns null, so this unboxing cannot throw. The dialog was
            // already dismissed above, so it closes even if removing the item fails.
            if (removeItem) {
                callback.removeItem();
            }

            activity = null;
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }
    }
}
