package unnamed;

/**
 * Banner types and the extra level plan that BannerSizes builds its tables from.
 */
public class ConfigConsts {
    /**
     * These are boxed Integers, so compare them with equals, since == compares references.
     */
    public static final Integer bannerTypeNone = 0;
    public static final Integer bannerTypeSmall = 1;
    public static final Integer bannerTypeMedium = 2;
    public static final Integer bannerTypeXtraLarge = 3;
    public static final Integer bannerTypeXXtraLarge = 4;
    public static final Integer bannerTypeSmartBanner = 5;

    /**
     * Plan 0 takes the questions of every category (QuestionDao treats category 0 as no filter).
     */
    public static final LevelPlan extraLevelPlan = new LevelPlan(0, R.string.category_all);
}
