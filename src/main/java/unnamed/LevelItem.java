package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A player in a list of users, with their current ranking as the score.
 */
public final class LevelItem extends GenericJson {

  @Key
  private Player player;

  /**
   * Boxed, so it reads as null when the server leaves the score out.
   */
  @Key
  private Integer score;

  public Player getPlayer() {
    return player;
  }

  public Integer getScore() {
    return score;
  }
}
