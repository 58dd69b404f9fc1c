package unnamed;

import com.google.android.gms.games.achievement.Achievement;

/**
 * One of the game's Play Games achievements as the sync loaded it: its id and type, and the calls
 * that move it on.
 */
public class AchievementItem {

    private final String id;
    private final boolean incremental;

    public AchievementItem(Achievement achievement) {
        this.id = achievement.getAchievementId();
        // The type is read once, when the item is built from the loaded achievement.
        this.incremental = achievement.getType() == Achievement.TYPE_INCREMENTAL;
    }

    public String getId() {
        return id;
    }

    /**
     * An incremental achievement takes the count as its steps; a standard one is unlocked once the
     * game has marked it unlocked.
     */
    public void updateProgress(GameClient apiClient, int count) {
        if (incremental) {
            // A count of zero or less sends nothing.
            if (count > 0) {
                GamesApi.achievements.setSteps(apiClient, id, count);
            }
        } else if (QuizState.isAchievementUnlocked(id)) {
            unlock(apiClient);
        }
    }

    public void unlock(GameClient apiClient) {
        GamesApi.achievements.unlock(apiClient, id);
    }
}
