package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * A multiplayer game as the server sends it. Game status: 1 waiting for a second player, 2
 * playable, 3 finished. Player status: 1 that player's turn, 2 played or waiting. A player's level
 * is the points of their round, the score their ranking and the delta its change.
 */
public final class GameState2 extends GenericJson {

  /**
   * The id travels as a JSON string holding the number and is parsed back into a Long, so 64-bit
   * ids keep their precision in JSON clients that read numbers as doubles.
   */
  @JsonString
  @Key
  private Long id;

  /**
   * All fields are boxed, so any key the server leaves out reads as null. Check before unboxing in
   * arithmetic or comparisons.
   */
  @Key
  private Integer roomNumber;

  @Key
  private Integer status;

  @Key
  private Player firstPlayer;

  @Key
  private Player secondPlayer;

  @Key
  private Integer firstPlayerStatus;

  @Key
  private Integer secondPlayerStatus;

  @Key
  private Integer firstPlayerScore;

  @Key
  private Integer secondPlayerScore;

  @Key
  private Integer firstPlayerLevel;

  @Key
  private Integer secondPlayerLevel;

  @Key
  private Integer firstPlayerDelta;

  @Key
  private Integer secondPlayerDelta;

  @Key
  private Integer durationSeconds;

  @Key
  private Questions questions;

  public Long getId() {
    return id;
  }

  public Integer getRoomNumber() {
    return roomNumber;
  }

  public Integer getStatus() {
    return status;
  }

  public Player getFirstPlayer() {
    return firstPlayer;
  }

  public Player getSecondPlayer() {
    return secondPlayer;
  }

  public Integer getFirstPlayerStatus() {
    return firstPlayerStatus;
  }

  public Integer getSecondPlayerStatus() {
    return secondPlayerStatus;
  }

  public Integer getFirstPlayerScore() {
    return firstPlayerScore;
  }

  public Integer getSecondPlayerScore() {
    return secondPlayerScore;
  }

  public Integer getFirstPlayerLevel() {
    return firstPlayerLevel;
  }

  public Integer getSecondPlayerLevel() {
    return secondPlayerLevel;
  }

  public Integer getFirstPlayerDelta() {
    return firstPlayerDelta;
  }

  public Integer getSecondPlayerDelta() {
    return secondPlayerDelta;
  }

  public Integer getDurationSeconds() {
    return durationSeconds;
  }

  public Questions getQuestions() {
    return questions;
  }

  /**
   * The game's questions: the codes of the flags to name, in order, joined by '|'.
   */
  public static final class Questions extends GenericJson {

    @Key
    private String codes;

    public String getCodes() {
      return codes;
    }
  }
}
