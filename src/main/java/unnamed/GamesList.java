package unnamed;

public final class GamesList extends akr {

  /**
   * Items stay null, not empty, when the response has none.
   */
  @alp
  private java.util.List<GameState2> items;

  /**

   * @return value or {@code null} for none
   */
  public java.util.List<GameState2> getItems() {
    return items;
  }

  @alp
  private java.lang.String nextPageToken;

  public GamesList set(String fieldName, Object value) {
    return (GamesList) super.b(fieldName, value);
  }

  @Override
  public GamesList clone() {
    return (GamesList) super.c();
  }

}
