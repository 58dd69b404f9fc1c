package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * One number from the server: a ranking, or the result code of a change (1 done, 2 error, 3 and
 * up as the calling task reads them). getResult and getValue read the same value.
 */
public class RankingResponse extends GenericJson {

  /**
   * Filled from the JSON key "result". It stays null when the server leaves it out.
   */
  @Key
  private Integer result;

  public Integer getResult() {
    return result;
  }

  public Integer getValue() {
    return result;
  }

  public void setResult(Integer result) {
    this.result = result;
  }
}
