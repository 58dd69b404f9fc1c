package unnamed;

/**
 * The menu's names for the features of FeatureFlags, and the plan that stands for all categories.
 */
public class Features {
    public static final FeatureFlags SINGLE_PLAYER = FeatureFlags.SINGLE_PLAYER;
    public static final FeatureFlags MULTIPLAYER = FeatureFlags.MULTIPLAYER;
    public static final FeatureFlags ACHIEVEMENTS = FeatureFlags.ACHIEVEMENTS;
    /**
     * The menu name differs from the constant: REMOVE_ADS is AD_FREE.
     */
    public static final FeatureFlags REMOVE_ADS = FeatureFlags.AD_FREE;
    public static final FeatureFlags FULL_VERSION = FeatureFlags.FULL_VERSION;
    public static final FeatureFlags RESET_LEARNING = FeatureFlags.RESET_LEARNING;
    /**
     * Read once when Features is initialised, so a later change to ConfigConsts.extraLevelPlan is
     * not seen here.
     */
    public static final LevelPlan ALL_CATEGORIES = ConfigConsts.extraLevelPlan;
}
