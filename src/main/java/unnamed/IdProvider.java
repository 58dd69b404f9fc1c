/*
 * Maps a flavour's twenty-two abstract achievement ids onto named roles by position: each role
 * getter returns one fixed ordinal getter, and each ordinal is used by exactly one role or ranking
 * slot. The six ranking ids are paired with the best-ranking thresholds in the same order. A
 * subclass supplies only the ordinal ids, so it must return them in exactly this order for each
 * role to point at the right achievement.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Play Games achievement ids of a flavour, in a fixed order, and the roles the game gives
 * them: perfect levels, plays, progress, multiplayer, ranking thresholds and bonuses.
 */
public abstract class IdProvider {

    /** Best rankings that unlock the six ranking achievements, in order. */
    private static final int[] RANKING_THRESHOLDS = {100, 250, 500, 1000, 2500, 5000};

    public abstract String getFirstId();
    public abstract String getSecondId();
    public abstract String getThirdId();
    public abstract String getFourthId();
    public abstract String getFifthId();
    public abstract String getSixthId();
    public abstract String getSeventhId();
    public abstract String getEighthId();
    public abstract String getNinthId();
    public abstract String getTenthId();
    public abstract String getEleventhId();
    public abstract String getTwelfthId();
    public abstract String getThirteenthId();
    public abstract String getFourteenthId();
    public abstract String getFifteenthId();
    public abstract String getSixteenthId();
    public abstract String getSeventeenthId();
    public abstract String getEighteenthId();
    public abstract String getNineteenthId();
    public abstract String getTwentiethId();
    public abstract String getTwentyFirstId();
    public abstract String getTwentySecondId();

    public String getPerfectLevelsSmallId() { return getFirstId(); }
    public String getPerfectLevelsMediumId() { return getSecondId(); }
    public String getPerfectLevelsLargeId() { return getThirdId(); }
    public String getFirstPerfectLevelId() { return getFourthId(); }
    public String getPlaysSmallId() { return getFifthId(); }
    public String getPlaysMediumId() { return getSixthId(); }
    public String getPlaysLargeId() { return getSeventhId(); }
    public String getPlaysHugeId() { return getEighthId(); }
    public String getUnlockedLevelsId() { return getNinthId(); }
    public String getScoredLevelsId() { return getTenthId(); }
    public String getQuestionsAnsweredId() { return getEleventhId(); }
    public String getChallengeSentKey() { return getTwelfthId(); }
    public String getChallengeAcceptedKey() { return getThirteenthId(); }
    public String getGameFinishedKey() { return getFourteenthId(); }
    /**
     * The twenty-first and twenty-second ids come after the ranking block, which takes the
     * fifteenth to twentieth.
     */
    public String getDuelWinId() { return getTwentyFirstId(); }
    public String getBonusLevelId() { return getTwentySecondId(); }

    public List<String> getRankingKeys() {
        return Arrays.asList(getFifteenthId(), getSixteenthId(), getSeventeenthId(), getEighteenthId(),
                getNineteenthId(), getTwentiethId());
    }

    /**
     * Builds a fresh map on each call, pairing ranking key i with RANKING_THRESHOLDS[i]; the
     * LinkedHashMap keeps them in ascending threshold order. Example: the fifteenth id maps to
     * 100, the eighteenth to 1000. The loop indexes the array by the key position, so the key list
     * and the array must stay the same length, six. If two ranking ids were equal, the later
     * threshold would replace the earlier and the map would hold fewer than six entries.
     */
    public Map<String, Integer> getRankingThresholds() {
        Map<String, Integer> thresholds = new LinkedHashMap<String, Integer>();
        List<String> keys = getRankingKeys();
        for (int i = 0; i < keys.size(); i++) {
            thresholds.put(keys.get(i), RANKING_THRESHOLDS[i]);
        }
        return thresholds;
    }
}
