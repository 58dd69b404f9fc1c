/*
 * Maps a JSON object with an id string and a maxRoomsCount number; set and clone return Room for
 * chaining.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Room extends GenericJson {

  @Key
  private java.lang.String id;

  @Key
  private Integer maxRoomsCount;

  public Room set(String fieldName, Object value) {
    return (Room) super.set(fieldName, value);
  }

  @Override
  public Room clone() {
    return (Room) super.clone();
  }

}
