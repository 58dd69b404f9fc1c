/*
 * Holds a parsed JSON list of GameState2 entries and a nextPageToken field; getItems returns null,
 * not an empty list, when the JSON has no items.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class GamesList extends GenericJson {

  @Key
  private java.util.List<GameState2> items;

  /**

   * @return value or {@code null} for none
   */
  public java.util.List<GameState2> getItems() {
    return items;
  }

  @Key
  private java.lang.String nextPageToken;

  public GamesList set(String fieldName, Object value) {
    return (GamesList) super.set(fieldName, value);
  }

  @Override
  public GamesList clone() {
    return (GamesList) super.clone();
  }

}
