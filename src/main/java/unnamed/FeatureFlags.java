package unnamed;

/**
 * Features an application can switch on (see QuizApplication.getFeatures()).
 */
public enum FeatureFlags {
    /**
     * SYNC has no alias in Features, and AD_FREE appears there as REMOVE_ADS.
     */
    SINGLE_PLAYER, MULTIPLAYER, ACHIEVEMENTS, AD_FREE, FULL_VERSION, RESET_LEARNING, SYNC
}
