// Stand-in for Play Games' ScoreSubmissionData (and, as Result, SubmitScoreResult): the player's
// best score on a leaderboard after a submission.
package unnamed;

import com.google.android.gms.common.api.Status;

public class ScoreSubmission {

    public static final int TIME_SPAN_ALL_TIME = 2;

    private final long bestScore;

    public ScoreSubmission(long bestScore) {
        this.bestScore = bestScore;
    }

    /** The in-memory leaderboard keeps one time span, all time. */
    public Score getScoreResult(int timeSpan) {
        return new Score(bestScore);
    }

    public static class Score {
        public final long rawScore;

        public Score(long rawScore) {
            this.rawScore = rawScore;
        }
    }

    public static class Result {

        private final Status status;
        private final ScoreSubmission scoreData;

        public Result(Status status, ScoreSubmission scoreData) {
            this.status = status;
            this.scoreData = scoreData;
        }

        public Status getStatus() {
            return status;
        }

        public ScoreSubmission getScoreData() {
            return scoreData;
        }
    }
}
