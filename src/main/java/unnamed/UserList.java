/*
 * Holds a parsed JSON list of LevelItem entries, the response type of getLatestOpponents and
 * getUsersByIds, plus a nextPageToken field.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class UserList extends GenericJson {

  static {
    // Caches the library's null placeholder for LevelItem when this class loads.
    Data.nullOf(LevelItem.class);
  }

  @Key
  private java.util.List<LevelItem> items;

  /**

   * @return value or {@code null} for none
   */
  public java.util.List<LevelItem> getItems() {
    return items;
  }

  @Key
  private java.lang.String nextPageToken;

  public UserList set(String fieldName, Object value) {
    return (UserList) super.set(fieldName, value);
  }

  @Override
  public UserList clone() {
    return (UserList) super.clone();
  }

}
