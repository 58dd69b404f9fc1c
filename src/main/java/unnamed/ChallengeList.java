package unnamed;

public final class ChallengeList extends akr {

  static {
    // Registers the element type so list items parse as Challenge objects rather than generic
    // maps.
    alj.a(Challenge.class);
  }

  @alp
  private java.util.List<Challenge> items;

  /**

   * @return value or {@code null} for none
   */
  public java.util.List<Challenge> getItems() {
    return items;
  }

  /**
   * No getter is defined. Read it through the base class map access.
   */
  @alp
  private java.lang.String nextPageToken;

  public ChallengeList set(String fieldName, Object value) {
    return (ChallengeList) super.b(fieldName, value);
  }

  @Override
  public ChallengeList clone() {
    return (ChallengeList) super.c();
  }

}
