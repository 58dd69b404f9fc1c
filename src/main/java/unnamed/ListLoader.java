/*
 * Loads the list of string pairs belonging to a given level.
 */
package unnamed;

import java.util.List;

public interface ListLoader {
   List<StringPair> load(Level level);
}
