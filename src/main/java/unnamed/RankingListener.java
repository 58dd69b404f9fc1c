/*
 * Gets the current and best ranking after RankingLoadTask succeeds; either may be null.
 */
package unnamed;

public interface RankingListener {
	void setCurrentRanking(Integer ranking);
	void setBestRanking(Integer ranking);
}
