/*
 * Sets up the flags time quiz as a fixed set of answers to the quiz core's questions. It sets a
 * five-minute round, a three-column grid, a two-player game run in MultiplayerGameActivity, and
 * drawable and layout resources. It also names the database file, version and preferences, and the
 * package names of three related apps. Data comes from two DAOs built over the same database
 * handle, with LevelSeeder for levels and CountryTable for questions. Ad timing reuses the
 * interval field inherited from QuizAdsApplication, and several hooks return null or 0.
 */
package pl.velviren.app.android.timequiz.flags;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.util.List;
import java.util.Set;

import pl.velviren.app.android.quizcore.activity.MultiplayerGameActivity;
import pl.velviren.app.android.quizcoreads.QuizAdsApplication;

import unnamed.IdProvider;
import unnamed.DatabaseManager;
import unnamed.HintDao;
import unnamed.LevelDao;
import unnamed.QuestionDao;
import unnamed.LevelPlan;
import unnamed.ExtraItem;
import unnamed.ListLoader;
import unnamed.ConstantIds;
import unnamed.BannerSizes;
import unnamed.LevelSeeder;
import unnamed.CountryTable;

public class FlagsQuizApplication extends QuizAdsApplication {
	@Override
	public int getQuizTimeLimit()
	{
		// 5 * 60 * 1000 = 300,000 ms, which is five minutes per round.
		return 5 * 60 * 1000;
	}

	@Override
	public int getColumns() {
		return 3;
	}


	@Override
	public long getAdInterval() {
		// Uses the inherited interval of 30,000 ms, not defaultInterval.
		return this.interval;
	}


	@Override
	public Set<Integer> getOtherIds() {
		// No extra id set is given for this quiz.
		return null;
	}

	@Override
	public String getAppType() {
		return "geography";
	}

	@Override
	public int getSpareCount() {
		return 0;
	}

	@Override
	public int getBonusCount() {
		return 0;
	}

	@Override
	public int getStarsCount() {
		return 0;
	}


	@Override
	public Set<Integer> getExcludedIds() {
		// Returns the shared static set itself, not a copy, so changes to it are seen by every
		// caller.
		return BannerSizes.supportedTypes;
	}

	@Override
	public int getAnimationDelay()
	{
		// 5 * 1000 = 5,000 ms.
		return 5 * 1000;
	}


	@Override
	public boolean isUnlocked(DatabaseManager databaseManager)
	{
		// The quiz counts as unlocked once level number 3 is no longer locked, so that level must
		// exist in the database.
		return !databaseManager.getLevelByNumber(3).isLocked();
	}

	@Override
	public boolean isCustomisable() {
		return true;
	}


	@Override
	public String getBillingKeyPart1() {
		return "YOUR_LICENSE_KEY_PART_1";
	}

	@Override
	public String getBillingKeyPart2() {
		return "YOUR_LICENSE_KEY_PART_2";
	}

	@Override
	public String getBillingKeyPart3() {
		return "YOUR_LICENSE_KEY_PART_3";
	}

	@Override
	public boolean isShareEnabled() {
		return true;
	}

	@Override
	public boolean isDebug() {
		return false;
	}

	@Override
	public String getToken() {
		return "flags";
	}

	@Override
	public ListLoader getDataProvider() {
		return null;
	}

	@Override
	public HintDao createHintDao(SQLiteDatabase db) {
		// No hint DAO is created for this quiz.
		return null;
	}

	@Override
	public Class<?> getGameActivityClass()
	{

		// A multiplayer activity, matching getPlayersCount() of 2 and isMultiplayerEnabled()
		// returning true.
		return MultiplayerGameActivity.class;
	}

	@Override
	public int getPlayersCount() {
		return 2;
	}

	@Override
	public int getMaxDelay() {
		return 2000;
	}

	@Override
	public IdProvider getAchievementIds() {
		return ConstantIds.getInstance();
	}

	@Override
	public Integer getNotificationIcon() {
		return R.drawable.icon_normal;
	}

	@Override
	public int getIconRes() {
		return R.drawable.icon_flags;
	}

	@Override
	public int getLogoRes() {
		return R.drawable.logo_flags;
	}

	@Override
	public int getBannerRes() {
		return R.drawable.banner_flags;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_split_passport;
	}

	/**
	 * Package names of the three related apps shown as icons; each of them must match an installed
	 * package id for the icon to point at that app.
	 */
	@Override
	public String getAppIcon1Package() {
		return "pl.velviren.app.android.timequiz.capitals";
	}

	@Override
	public String getAppIcon2Package() {
		return "pl.velviren.app.android.geography";
	}

	@Override
	public String getAppIcon3Package() {
		return "pl.velviren.app.android.mathmaster";
	}

	@Override
	public Boolean getDefaultFlag() {
		return true;
	}

	@Override
	public String getInterstitialAdUnitId() {
		return "YOUR_INTERSTITIAL_AD_UNIT_ID";
	}

	@Override
	public String getBannerAdUnitId() {
		return "YOUR_BANNER_AD_UNIT_ID";
	}




	@Override
	public LevelDao createLevelDao(SQLiteDatabase db) {
		// Levels come from LevelSeeder over the same db that createQuestionDao receives.
		return new LevelSeeder(db);
	}

	@Override
    public QuestionDao createQuestionDao(SQLiteDatabase db)
	{

			// createQuestionDao returns the country table, and createLevelDao the level seeder.
			return new CountryTable(db);
	}


	@Override
	public String getDatabaseFileName() {
		// Its own file, so this quiz's data stays apart from other quizzes built on the same core.
		return "timequiz.flags.db";
	}

	@Override
	public String getPreferencesName() {
		// A SharedPreferences name that is kept per quiz in the same way as the database file.
		return "FLAGS_TIME_QUIZ_PREFS";
	}


	@Override
	public int getDatabaseVersion() {
		// The schema version paired with timequiz.flags.db.
		return 36;
	}

	@Override
	public List<ExtraItem> getExtraItems() {
		return null;
	}

	@Override
	public int getExtraCount() {
		return 0;
	}

	@Override
	public boolean isRated() {
		return false;
	}

	@Override
	public boolean isVibrationEnabled() {
		return true;
	}

	@Override
	public boolean isSoundEnabled() {
		return true;
	}

	@Override
	public boolean isTrial() {
		return false;
	}

	@Override
	public int getHintsCount() {
		return 0;
	}

	@Override
	public int getLevelsCount() {
		return 0;
	}

	@Override
	public boolean isPremium() {
		return true;
	}

	@Override
	public boolean isMultiplayerEnabled() {
		return true;
	}

	@Override
	public String getRoomName() {
		return null;
	}

	@Override
	public List<LevelPlan> getCategoryPlans()
	{
		// Category plans and per-level plans both come from static fields of BannerSizes.
		return BannerSizes.categoryPlans;
	}

	@Override
	public SparseArray<LevelPlan> getLevelPlans() {
		// Keyed by level number in a SparseArray, so a lookup of a missing number returns null.
		return BannerSizes.plansByNumber;
	}


}
