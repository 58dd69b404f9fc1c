/*
 * Holds a parsed JSON list of Challenge entries plus a nextPageToken field, and keeps the
 * ChallengeList type through set and clone.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

public final class ChallengeList extends GenericJson {

  static {
    // Runs once when this class loads and caches the library's null placeholder for Challenge
    // before any list is parsed.
    Data.nullOf(Challenge.class);
  }

  @Key
  private java.util.List<Challenge> items;

  /**

   * @return value or {@code null} for none
   */
  public java.util.List<Challenge> getItems() {
    return items;
  }

  @Key
  private java.lang.String nextPageToken;

  public ChallengeList set(String fieldName, Object value) {
    return (ChallengeList) super.set(fieldName, value);
  }

  @Override
  public ChallengeList clone() {
    return (ChallengeList) super.clone();
  }

}
