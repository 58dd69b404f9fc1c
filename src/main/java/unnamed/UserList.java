package unnamed;

public final class UserList extends akr {

  static {
    // Registers LevelItem so list entries are parsed into that type. Without it the items would
    // arrive untyped.
    alj.a(LevelItem.class);
  }

  @alp
  private java.util.List<LevelItem> items;

  /**

   * @return value or {@code null} for none
   */
  public java.util.List<LevelItem> getItems() {
    return items;
  }

  @alp
  private java.lang.String nextPageToken;

  public UserList set(String fieldName, Object value) {
    return (UserList) super.b(fieldName, value);
  }

  @Override
  public UserList clone() {
    return (UserList) super.c();
  }

}
