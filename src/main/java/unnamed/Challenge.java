package unnamed;

public final class Challenge extends akr {

  /**
   * Getters return null for any field absent from the response.
   */
  @alp
  private GameState2 game;

  /**

   * @return value or {@code null} for none
   */
  public GameState2 getGame() {
    return game;
  }

  @akx
  @alp
  private Long id;

  /**

   * @return value or {@code null} for none
   */
  public Long getId() {
    return id;
  }

  @alp
  private Integer opponentRanking;

  /**

   * @return value or {@code null} for none
   */
  public Integer getOpponentRanking() {
    return opponentRanking;
  }

  @alp
  private Player opponentUser;

  /**

   * @return value or {@code null} for none
   */
  public Player getOpponentUser() {
    return opponentUser;
  }

  @alp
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
  @alp
  private LevelItem userApplication;

  public Challenge set(String fieldName, Object value) {
    return (Challenge) super.b(fieldName, value);
  }

  @Override
  public Challenge clone() {
    return (Challenge) super.c();
  }

}
