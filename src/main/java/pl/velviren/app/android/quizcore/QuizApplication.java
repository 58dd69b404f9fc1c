package pl.velviren.app.android.quizcore;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AdProvider;
import unnamed.Constants;
import unnamed.DatabaseManager;
import unnamed.ExtraItem;
import unnamed.FeatureFlags;
import unnamed.GameTypes;
import unnamed.HintDao;
import unnamed.IdProvider;
import unnamed.Level;
import unnamed.LevelDao;
import unnamed.LevelPlan;
import unnamed.ListLoader;
import unnamed.Player;
import unnamed.QuestionDao;
import unnamed.QuizState;

/**
 * The core of every quiz: a singleton Application that keeps the player's settings and purchases
 * in the SharedPreferences the flavour names, and asks the flavour for its data, resources and
 * factories.
 */
public abstract class QuizApplication extends Application {

    private static QuizApplication instance;
    private static String country;

    /** Time mode: a level is scored by its time. */
    public static final int MODE_TIME = 1;
    /** Points mode: a level is scored by its points. */
    public static final int MODE_POINTS = 2;

    private boolean pendingExit;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before refreshSettings, so the static getters work from then on;
        // before onCreate has run, getInstance and getContext return null.
        instance = this;
        // This runs after super.onCreate, because the country lookup asks the context for a system
        // service.
        refreshSettings();
    }

    public static QuizApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** The player's country code (from the SIM, else the locale), read by refreshSettings. */
    public static String getCountry() {
        return country;
    }

    // ---- what each flavour supplies

    public abstract int getQuizTimeLimit();
    public abstract int getColumns();
    public abstract Set<Integer> getOtherIds();
    public abstract String getAppType();
    public abstract int getSpareCount();
    public abstract int getBonusCount();
    public abstract int getStarsCount();
    public abstract Set<Integer> getExcludedIds();
    public abstract int getAnimationDelay();
    /** Whether the player got far enough to be asked for a rating. */
    public abstract boolean isUnlocked(DatabaseManager databaseManager);
    public abstract boolean isCustomisable();
    public abstract String getBillingKeyPart1();
    public abstract String getBillingKeyPart2();
    public abstract String getBillingKeyPart3();
    public abstract boolean isShareEnabled();
    public abstract boolean isDebug();
    /** The quiz's code, sent as the application id to the game server. */
    public abstract String getToken();
    /** The source of a numeric level's question pairs; null when the quiz has none. */
    public abstract ListLoader getDataProvider();
    public abstract HintDao createHintDao(SQLiteDatabase db);
    public abstract Class<?> getGameActivityClass();
    public abstract int getPlayersCount();
    public abstract int getMaxDelay();
    public abstract IdProvider getAchievementIds();
    public abstract Integer getNotificationIcon();
    public abstract int getIconRes();
    public abstract int getLogoRes();
    public abstract int getBannerRes();
    /** The multiplayer layout; Integer.MIN_VALUE for the default one. */
    public abstract int getLayoutResId();
    public abstract String getAppIcon1Package();
    public abstract String getAppIcon2Package();
    public abstract String getAppIcon3Package();
    public abstract Boolean getDefaultFlag();
    public abstract LevelDao createLevelDao(SQLiteDatabase db);
    public abstract QuestionDao createQuestionDao(SQLiteDatabase db);
    public abstract String getDatabaseFileName();
    public abstract String getPreferencesName();
    public abstract int getDatabaseVersion();
    public abstract List<ExtraItem> getExtraItems();
    public abstract int getExtraCount();
    public abstract boolean isRated();
    public abstract boolean isVibrationEnabled();
    public abstract boolean isSoundEnabled();
    public abstract boolean isTrial();
    public abstract int getHintsCount();
    public abstract int getLevelsCount();
    public abstract boolean isPremium();
    public abstract boolean isMultiplayerEnabled();
    public abstract String getRoomName();
    public abstract List<LevelPlan> getCategoryPlans();
    public abstract SparseArray<LevelPlan> getLevelPlans();

    // ---- ads (QuizAdsApplication)

    public abstract void showInterstitial(boolean newInterstitial);
    public abstract void preloadAd();
    /** The banner provider; null when no banner is to be shown. */
    public abstract AdProvider getAdProvider();

    // ---- start-up

    /** Opens (creating or upgrading) the database and loads the first interstitial. */
    public void initialize() {
        // The returned manager is not kept; the call is made only for the opening it does.
        DatabaseManager.getInstance();
        preloadAd();
    }

    /**
     * Reads the SIM country first and falls back to the default locale's country when that is null
     * or empty. The result is upper-cased with the English locale so it does not depend on the
     * device's language, so "pl" becomes "PL". The result is never null.
     */
    public void refreshSettings() {
        String code = null;
        try {
            TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            code = telephony != null ? telephony.getSimCountryIso() : null;
        } catch (RuntimeException e) {
            code = null;
        }
        country = (code != null && code.length() > 0 ? code : Locale.getDefault().getCountry()).toUpperCase(Locale.ENGLISH);
    }

    // ---- stored settings

    private SharedPreferences prefs() {
        // Every stored setting lives in this one private file. AppUtils.playPoolSound reads
        // IS_SOUND_ON from the same file by name.
        return getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
    }

    private void putFlag(String key, boolean value) {
        // commit writes to disk before returning, so a flag read right afterwards, or after the
        // process dies, sees the new value.
        prefs().edit().putBoolean(key, value).commit();
    }

    public boolean isAdFree() {
        return prefs().getBoolean("IS_AD_FREE", false);
    }

    public void enableAdFree() {
        putFlag("IS_AD_FREE", true);
    }

    public void disableAdFree() {
        putFlag("IS_AD_FREE", false);
    }

    public boolean isFullVersion() {
        return prefs().getBoolean("IS_FULL_VERSION", false);
    }

    public void enableFullVersion() {
        putFlag("IS_FULL_VERSION", true);
    }

    public void disableFullVersion() {
        putFlag("IS_FULL_VERSION", false);
    }

    public boolean isFirstRun() {
        // This defaults to true, so a fresh install counts as a first run until setFirstRun(false)
        // is called.
        return prefs().getBoolean("IS_FIRST_RUN", true);
    }

    public void setFirstRun(boolean firstRun) {
        putFlag("IS_FIRST_RUN", firstRun);
    }

    /** Ads show unless the player bought them away. */
    public boolean areAdsEnabled() {
        // Either purchase, ad removal or the full version, turns ads off.
        return !isAdFree() && !isFullVersion();
    }

    /** The products on sale: ad removal, and the full version for a trial. */
    public Collection<String> getProductIds() {
        List<String> ids = new ArrayList<String>();
        ids.add(Constants.SKU_AD_FREE);
        if (isTrial()) {
            ids.add(Constants.SKU_FULL_VERSION);
        }
        return ids;
    }

    /**
     * The list is built from the stored flags, not from a store query, in the same order as
     * getProductIds.
     */
    public Collection<String> getPurchasedProducts() {
        List<String> ids = new ArrayList<String>();
        if (isAdFree()) {
            ids.add(Constants.SKU_AD_FREE);
        }
        if (isFullVersion()) {
            ids.add(Constants.SKU_FULL_VERSION);
        }
        return ids;
    }

    /** The full version is this app unless it is a trial. */
    public String getFullVersionPackage() {
        return getPackageName();
    }

    // ---- features

    public Collection<FeatureFlags> getFeatures() {
        // EnumSet.of returns a mutable set, so the adds below are allowed.
        Set<FeatureFlags> features = EnumSet.of(FeatureFlags.SINGLE_PLAYER, FeatureFlags.ACHIEVEMENTS,
                FeatureFlags.AD_FREE, FeatureFlags.RESET_LEARNING, FeatureFlags.SYNC);
        if (isMultiplayerEnabled()) {
            features.add(FeatureFlags.MULTIPLAYER);
        }
        if (isTrial()) {
            features.add(FeatureFlags.FULL_VERSION);
        }
        return features;
    }

    public Collection<FeatureFlags> getEnabledFeatures() {
        return getFeatures();
    }

    public Set<Integer> getEnabledTypes() {
        // LinkedHashSet keeps the order added: RANDOM, then CATEGORY when there are categories,
        // then TIMED.
        Set<Integer> types = new LinkedHashSet<Integer>();
        types.add(GameTypes.RANDOM);
        if (hasCategories()) {
            types.add(GameTypes.CATEGORY);
        }
        types.add(GameTypes.TIMED);
        return types;
    }

    public boolean hasCategories() {
        List<LevelPlan> plans = getCategoryPlans();
        // A null plan list and an empty one both mean there are no categories.
        return plans != null && !plans.isEmpty();
    }

    public boolean isAllCategoriesEnabled() {
        return hasCategories();
    }

    /** A trial's extra content stays locked until the full version is bought. */
    public boolean isContentLocked() {
        return isTrial() && !isFullVersion();
    }

    // ---- game rules

    /** MODE_TIME for a quiz with a time limit, else MODE_POINTS. */
    public int getGameMode() {
        // A limit of zero or less means there is no time limit, so the quiz uses points.
        return getQuizTimeLimit() > 0 ? MODE_TIME : MODE_POINTS;
    }

    public int getPointsPerSecond() {
        return 10;
    }

    public int getQuestionStartPoints() {
        return 100;
    }

    public int getHintCost() {
        return 20;
    }

    public int getWrongAnswerPenalty() {
        return 10;
    }

    /** The most points a level gives. */
    public int getMaxLevelPoints() {
        return 2000;
    }

    /** A stored time (ms) under this limit is a finished level's time. */
    public int getScoreThreshold() {
        return getQuizTimeLimit();
    }

    public boolean isHintCounterEnabled() {
        // A flavour count of zero turns the counter off, and then onQuestionSolved grants nothing.
        return getHintsCount() > 0;
    }

    /** Hints left: the flavour's count at first, less those used, plus one a solved question. */
    public int getHintCount() {
        // Until HINT_COUNT is first written, the flavour's count is the stored value.
        return prefs().getInt("HINT_COUNT", getHintsCount());
    }

    public void useHint() {
        // The count floors at zero: using a hint with 0 left stores 0 again.
        prefs().edit().putInt("HINT_COUNT", Math.max(0, getHintCount() - 1)).commit();
    }

    public void onQuestionSolved() {
        if (isHintCounterEnabled()) {
            // For example, 3 hints left becomes 4.
            prefs().edit().putInt("HINT_COUNT", getHintCount() + 1).commit();
        }
    }

    /** Progress changed, so the achievements are synchronised on the next resume. */
    public void recalculateUserLevel() {
        QuizState.needsSync = true;
    }

    /** The player's total points, the training leaderboard's score. */
    public Integer getRecordData() {
        return DatabaseManager.getInstance().getTotalPoints();
    }

    /** Stores a new record and whether it is to be submitted to the leaderboard. */
    public void saveRecord(Integer record, boolean submit) {
        // record is unboxed by putInt, so it must not be null.
        prefs().edit().putInt("RECORD_POINTS", record).putBoolean("PREF_SHOULD_SUBMIT_SCORE", submit).commit();
    }

    public boolean isUnlocked(Level level) {
        // level must not be null.
        return !level.isLocked();
    }

    /** The rating is asked once the flavour's progress mark is reached and not yet rated. */
    public boolean isRateAskDue(DatabaseManager databaseManager) {
        return !isRated() && isUnlocked(databaseManager);
    }

    // ---- screens

    public boolean isFullscreen() {
        return true;
    }

    public boolean isLightTheme() {
        return false;
    }

    public boolean isSimpleMode() {
        return false;
    }

    /** The remove-ads button hides once ads are removed. */
    public boolean isSecondaryHidden() {
        return isAdFree();
    }

    public boolean isCountdownEnabled() {
        return true;
    }

    public boolean isExitControlEnabled() {
        return true;
    }

    public void setPendingExit(boolean pendingExit) {
        this.pendingExit = pendingExit;
    }

    public void clearPendingExit() {
        pendingExit = false;
    }

    public Integer getTopImageResId() {
        return getLogoRes();
    }

    /** Drawables the level rows take in turn. */
    public int[] getLevelColors() {
        return new int[]{R.color.blue_grey_800, R.color.blue_grey_900};
    }

    /** A level's own row drawable; null to take the next of getLevelColors(). */
    public Integer getLevelColor(int levelNumber) {
        return null;
    }

    /** Icons of the sister apps (getAppIcon1-3Package); -1 for none. */
    public int getIcon1Resource() {
        // -1 means the first sister app has no icon.
        return -1;
    }

    public int getIcon2Resource() {
        return R.drawable.geo_icon_72;
    }

    public int getIcon3Resource() {
        return R.drawable.math_icon_72;
    }

    // ---- identity and achievements

    public String getQuizCode() {
        // The quiz code, app id and app prefix are all the flavour's token.
        return getToken();
    }

    public String getAppId() {
        return getToken();
    }

    public String getAppPrefix() {
        return getToken();
    }

    /** Questions answered right at least this often count for the achievement. */
    public int getMaxLearnIndex() {
        // A value of 1 means a single right answer is enough.
        return 1;
    }

    /** The registered player; null until one signed in. */
    public Player getSignedAccount() {
        return QuizState.currentPlayer;
    }

    public IdProvider getAchievements() {
        return getAchievementIds();
    }

    public IdProvider getGameConfig() {
        return getAchievementIds();
    }

    public String getBonusLevelAchievementId() {
        return getAchievementIds().getBonusLevelId();
    }

    public void setAchievementUnlocked(String achievementId, boolean unlocked) {
        // Passing false does nothing, so this call never re-locks an achievement.
        if (unlocked) {
            QuizState.unlockAchievement(achievementId);
        }
    }
}
