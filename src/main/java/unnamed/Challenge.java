package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class Challenge extends GenericJson {

  /**
   * Getters return null for any field absent from the response.
   */
  @Key
  private GameState2 game;

  /**

   * @return value or {@code null} for none
   */
  public GameState2 getGame() {
    return game;
  }

  @JsonString
  @Key
  private Long id;

  /**

   * @return value or {@code null} for none
   */
  public Long getId() {
    return id;
  }

  @Key
  private Integer opponentRanking;

  /**

   * @return value or {@code null} for none
   */
  public Integer getOpponentRanking() {
    return opponentRanking;
  }

  @Key
  private Player opponentUser;

  /**

   * @return value or {@code null} for none
   */
  public Player getOpponentUser() {
    return opponentUser;
  }

  @Key
  private Integer status;

  /**

   * @return value or {@code null} for none
   */
  public Integer getStatus() {
    return status;
  }

  /**
   * No getter is defined. The value is reachable only through the generic data accessors of the
   * base class.
   */
  @Key
  private LevelItem userApplication;

  public Challenge set(String fieldName, Object value) {
    return (Challenge) super.set(fieldName, value);
  }

  @Override
  public Challenge clone() {
    return (Challenge) super.clone();
  }

}
