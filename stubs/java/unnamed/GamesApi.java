// Stand-in for Play Games' Games API (Leaderboards and Achievements): scores and achievement states
// are kept in memory, the game's achievements are those added to it, and the Intents are the ones
// the Play Games app answers. Calls that need sign-in fail without a connected client.
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GamesApi {

    public static final int STATUS_OK = 0;
    public static final int STATUS_SIGN_IN_REQUIRED = 4;

    public static final Leaderboards leaderboards = new Leaderboards();
    public static final Achievements achievements = new Achievements();

    private static View viewForPopups;

    /**
     * The client argument is ignored and the view is only stored; no popup is shown by this stub,
     * whereas Play Games shows its sign-in and achievement popups over the given view.
     */
    public static void setViewForPopups(GameClient client, View view) {
        viewForPopups = view;
    }

    /** For tests only: forgets every score and achievement. */
    public static void reset() {
        synchronized (leaderboards) {
            leaderboards.bestScores.clear();
        }
        synchronized (achievements) {
            achievements.achievements.clear();
        }
    }

    private static boolean connected(GameClient client) {
        return client != null && client.isConnected();
    }

    private static void checkConnected(GameClient client) {
        if (!connected(client)) {
            throw new IllegalStateException("GameClient must be connected.");
        }
    }

    public static class Leaderboards {

        private final Map<String, Long> bestScores = new HashMap<String, Long>();

        public Intent getLeaderboardIntent(GameClient client, String leaderboardId) {
            checkConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                    .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
        }

        /** Keeps the player's best score of the leaderboard and answers with it. */
        public synchronized PendingResult<ScoreSubmission.Result> submitScore(GameClient client, String leaderboardId, long score) {
            // Best scores live only in this process's memory, keyed by leaderboard id and player
            // id, whereas Play Games keeps them on its servers.
            if (!connected(client)) {
                return new PendingResult<ScoreSubmission.Result>(new ScoreSubmission.Result(new Status(STATUS_SIGN_IN_REQUIRED), null));
            }
            String key = leaderboardId + "/" + client.getPlayerId();
            Long best = bestScores.get(key);
            if (best == null || score > best) {
                best = score;
                bestScores.put(key, best);
            }
            return new PendingResult<ScoreSubmission.Result>(new ScoreSubmission.Result(new Status(STATUS_OK), new ScoreSubmission(best)));
        }
    }

    public static class Achievements {

        private final Map<String, Achievement> achievements = new LinkedHashMap<String, Achievement>();

        /** Adds one of the game's achievements, as the Play Games console defines them. */
        public synchronized void add(Achievement achievement) {
            achievements.put(achievement.getAchievementId(), achievement);
        }

        public Intent getAchievementsIntent(GameClient client) {
            checkConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }

        public synchronized PendingResult<LoadAchievementsResult> load(GameClient client, boolean forceReload) {
            boolean ok = connected(client);
            List<Achievement> list = ok ? new ArrayList<Achievement>(achievements.values()) : Collections.<Achievement>emptyList();
            return new PendingResult<LoadAchievementsResult>(new LoadAchievementsResult(
                    new Status(ok ? STATUS_OK : STATUS_SIGN_IN_REQUIRED), new AchievementBuffer(list)));
        }

        public synchronized void unlock(GameClient client, String id) {
            checkConnected(client);
            Achievement achievement = achievements.get(id);
            if (achievement != null) {
                achievement.setCurrentSteps(achievement.getTotalSteps());
            }
        }

        /** Steps only go up; reaching the total unlocks the achievement. */
        public synchronized void setSteps(GameClient client, String id, int steps) {
            checkConnected(client);
            Achievement achievement = achievements.get(id);
            if (achievement != null && steps > achievement.getCurrentSteps()) {
                achievement.setCurrentSteps(Math.min(steps, achievement.getTotalSteps()));
            }
        }
    }

    public static class LoadAchievementsResult {

        private final Status status;
        private final AchievementBuffer achievements;

        public LoadAchievementsResult(Status status, AchievementBuffer achievements) {
            this.status = status;
            this.achievements = achievements;
        }

        public Status getStatus() {
            return status;
        }

        public AchievementBuffer getAchievements() {
            return achievements;
        }
    }

    public static class AchievementBuffer implements Iterable<Achievement> {

        private List<Achievement> items;

        public AchievementBuffer(List<Achievement> items) {
            this.items = items;
        }

        @Override
        public Iterator<Achievement> iterator() {
            return items.iterator();
        }

        public void release() {
            items = Collections.emptyList();
        }
    }
}
