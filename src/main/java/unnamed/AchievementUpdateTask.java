/*
 * Brings Google Play Games achievements up to date with progress stored locally. On the background
 * thread it either loads the achievement list once into QuizState.achievements, wrapping each
 * entry in an AchievementItem, or reuses the list already cached there. updateAchievements then
 * counts level statistics from DatabaseManager, marks threshold achievements as unlocked in
 * QuizState, and pushes progress or an unlock for each cached item. A progress dialog is shown
 * before the work and dismissed in onDone.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.google.android.gms.games.achievement.Achievement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.velviren.app.android.quizcore.QuizApplication;

/**
 * Async task to load achievements from Google game services and update the new
 * progress according to application state.
 */
public class AchievementUpdateTask extends AsyncTask<Void, Void, Void> {

    private QuizApplication app = QuizApplication.getInstance();
    protected GameClient apiClient;
    protected ProgressDialog progressDialog;

    /**
     * The dialog is built here from the given activity, so construction needs an activity able to
     * show it; its title and message are left empty.
     */
    public AchievementUpdateTask(Activity activity, GameClient apiClient) {
        progressDialog = new ProgressDialog(activity);
        this.apiClient = apiClient;

        progressDialog.setTitle("");
        progressDialog.setMessage("");
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadAchievements(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onDone(result);
    }

    protected Void loadAchievements(Void... params) {
        try {
            // When the list is already cached, the update runs directly on the background thread.
            // Otherwise it runs later inside the load callback, after the list is filled, and
            // doInBackground returns without waiting for it.
            if (QuizState.achievements == null) {
                GamesApi.achievements.load(apiClient, false).setResultCallback(new ResultCallback<GamesApi.LoadAchievementsResult>() {

                    @Override
                    public void onResult(GamesApi.LoadAchievementsResult result) {
                        try {
                            // On a failed load nothing is cached, so the next run tries the load
                            // again.
                            if (result.getStatus().isSuccess()) {
                                QuizState.achievements = new ArrayList<>();
                                GamesApi.AchievementBuffer achievements = result.getAchievements();

                                for (Achievement achievement : achievements) {
                                    QuizState.achievements.add(new AchievementItem(achievement));
                                }

                                // Releases the buffer once every entry has been copied into an
                                // AchievementItem, which keeps its own data.
                                achievements.release();
                                updateAchievements();
                            }
                        } catch (Throwable e) {
                            ErrorLogger.logError(e);
                        }
                    }
                });
            } else {
                updateAchievements();
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);
        }

        return null;
    }

    /**
     * Derives its counters in one pass over all levels: perfect levels excluding type 2, unlocked
     * levels, levels with points above zero, and plays summed over each level's play count.
     * Answered questions come from a database count bounded by the app's max learn index. For
     * example, three levels with play counts 2, 0 and 7, two of them unlocked, give plays 9 and
     * unlockedLevels 2.
     */
    private void updateAchievements() {

        int scoredLevels = 0;
        int plays = 0;
        int unlockedLevels = 0;
        int perfectLevels = 0;
        int questionsAnswered = 0;
        List<Level> allLevels = DatabaseManager.getInstance().getLevels();
        questionsAnswered = DatabaseManager.getInstance().countQuestions(app.getMaxLearnIndex());

        for (Level lvl : allLevels) {
            if (lvl.isPerfect() && lvl.getType() != 2) {
                perfectLevels++;
            }
            if (!lvl.isLocked()) {
                unlockedLevels++;
            }
            if (lvl.getPoints() > 0) {
                scoredLevels++;
            }
            plays += lvl.getPlaysCount();
        }

        // For the "cars" quiz code the unlocked count is reduced by four before it is reported, so
        // it goes below zero when fewer than four levels are unlocked.
        if ("cars".equals(app.getQuizCode())) {
            unlockedLevels = unlockedLevels - 4;
        }

        //perfect levels achievements
        Set<String> perfectLevelIds = new HashSet<String>();
        // All three perfect-level ids collected here receive the same perfectLevels count as
        // progress in the loop below.
        perfectLevelIds.add(app.getAchievementIds().getPerfectLevelsSmallId());
        perfectLevelIds.add(app.getAchievementIds().getPerfectLevelsMediumId());
        perfectLevelIds.add(app.getAchievementIds().getPerfectLevelsLargeId());

        // The first-perfect-level achievement is marked for every quiz code. The small and medium
        // tiers are marked locally only for "states"; other quizzes rely on the progress count
        // sent below.
        if (perfectLevels >= 1) {
            QuizState.markAchievementUnlocked(app.getAchievementIds().getFirstPerfectLevelId());
        }

        if ("states".equals(app.getQuizCode())) {
            if (perfectLevels >= 5) {
                QuizState.markAchievementUnlocked(app.getAchievementIds().getPerfectLevelsSmallId());
            }
            if (perfectLevels >= 10) {
                QuizState.markAchievementUnlocked(app.getAchievementIds().getPerfectLevelsMediumId());
            }
        }

        //plays achievements
        Set<String> playsIds = new HashSet<String>();
        // Every plays tier receives the total play count as progress. Only for "states" are they
        // also marked locally, at 5, 25, 50 and 100 plays, so 30 plays marks the small and medium
        // tiers.
        playsIds.add(app.getAchievementIds().getPlaysSmallId());
        playsIds.add(app.getAchievementIds().getPlaysMediumId());
        playsIds.add(app.getAchievementIds().getPlaysLargeId());
        playsIds.add(app.getAchievementIds().getPlaysHugeId());

        if ("states".equals(app.getQuizCode())) {
            if (plays >= 5) {
                QuizState.markAchievementUnlocked(app.getAchievementIds().getPlaysSmallId());
            }
            if (plays >= 25) {
                QuizState.markAchievementUnlocked(app.getAchievementIds().getPlaysMediumId());
            }
            if (plays >= 50) {
                QuizState.markAchievementUnlocked(app.getAchievementIds().getPlaysLargeId());
            }
            if (plays >= 100) {
                QuizState.markAchievementUnlocked(app.getAchievementIds().getPlaysHugeId());
            }
        }

        //update achievement progress
        for (AchievementItem achievement : QuizState.achievements) {

            // The checks run in this order and stop at the first match. An id in a progress set,
            // or one equal to a counter id, gets progress only, so its local unlock mark is not
            // sent from here. The stored unlock reaches only achievements outside all of them.
            if (perfectLevelIds.contains(achievement.getId())) {
                achievement.updateProgress(apiClient, perfectLevels);
            } else if (playsIds.contains(achievement.getId())) {
                achievement.updateProgress(apiClient, plays);
            } else if (app.getAchievementIds().getUnlockedLevelsId().equals(achievement.getId())) {
                achievement.updateProgress(apiClient, unlockedLevels);
            } else if (app.getAchievementIds().getScoredLevelsId().equals(achievement.getId())) {
                achievement.updateProgress(apiClient, scoredLevels);
            } else if (app.getAchievementIds().getQuestionsAnsweredId().equals(achievement.getId())) {
                achievement.updateProgress(apiClient, questionsAnswered);
            } else if (QuizState.isAchievementUnlocked(achievement.getId())) {
                achievement.unlock(apiClient);
            }
        }

        // The sync flag is cleared only after every cached item has been processed; if any step
        // throws, the flag stays set.
        QuizState.needsSync = false;
    }

    /**
     * Dismisses the dialog. If dismissing throws, it logs the error and falls back to cancel while
     * the dialog is still showing, logging a second failure too.
     */
    protected void onDone(Void result) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Throwable e) {
            ErrorLogger.logError(e);

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.cancel();
                }
            } catch (Throwable t) {
                ErrorLogger.logError(t);
            }
        }
    }
}
