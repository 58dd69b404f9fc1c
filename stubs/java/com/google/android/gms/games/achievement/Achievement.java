// Stand-in for Play Games' Achievement: an achievement's id, its type and its steps (a standard
// achievement has one).
package com.google.android.gms.games.achievement;

/**
 * A mutable class here; in Play Games, Achievement is an interface with no step setter.
 */
public class Achievement {

    public static final int TYPE_STANDARD = 0;
    public static final int TYPE_INCREMENTAL = 1;

    private final String achievementId;
    private final int type;
    private final int totalSteps;
    private int currentSteps;

    public Achievement(String achievementId, int type, int totalSteps) {
        this.achievementId = achievementId;
        this.type = type;
        this.totalSteps = type == TYPE_INCREMENTAL ? totalSteps : 1;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public int getType() {
        return type;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public int getCurrentSteps() {
        return currentSteps;
    }

    public void setCurrentSteps(int currentSteps) {
        this.currentSteps = currentSteps;
    }
}
