package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The one static holder of the session state shared by the screens and tasks, one field per
 * value.
 */
public class QuizState {

    /** Fragment shown on the menu's next resume; -1 for none. */
    public static int forceFragmentId = -1;

    /** Fragment shown once a player is signed in and registered; -1 for none. */
    public static int pendingFragmentId = -1;

    public static List<AchievementItem> achievements;

    /** The registered player. */
    public static Player currentPlayer;

    /** The signed-in user, as far as known (birthday and gender for ads). */
    public static Player user;

    /** The game shown by the game details screen. */
    public static GameState2 currentGame;

    public static Integer currentRanking;
    public static Integer bestRanking;

    /** Set at start and when progress changed, so the achievements are synchronised on the next resume. */
    public static boolean needsSync = true;

    /** Ids of the signed-in user's friends (visible circles). */
    public static List<String> friendIds;

    /** Cached lists of the player's games and stats; cleared on sign-out. */
    public static Object playerGames;
    public static Object playerStats;

    public static boolean active;
    public static boolean inProgress;
    public static boolean answered;

    /**
     * Guarded by the class lock: it is touched only in the synchronized methods below.
     */
    private static final Set<String> unlockedAchievements = new HashSet<String>();

    /**
     * Records an achievement earned outside the synchronisation, which unlocks it on its next
     * run.
     */
    public static void unlockAchievement(String id) {
        // The flag makes the next resume synchronise again, even after a sync that already ran.
        markAchievementUnlocked(id);
        needsSync = true;
    }

    public static synchronized void markAchievementUnlocked(String id) {
        // A null id is dropped, so the set never holds null.
        if (id != null) {
            unlockedAchievements.add(id);
        }
    }

    /**
     * False for null and for any id not marked in this process, because the set lives only in
     * memory.
     */
    public static synchronized boolean isAchievementUnlocked(String id) {
        return unlockedAchievements.contains(id);
    }

    /** A won duel unlocks the given achievement. */
    public static void registerWin(String achievementId) {
        unlockAchievement(achievementId);
    }
}
