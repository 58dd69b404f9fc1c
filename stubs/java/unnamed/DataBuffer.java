// Stand-in for Google+ PersonBuffer: the people a request returned, readable until closed.
package unnamed;

import java.util.Collections;
import java.util.List;

public class DataBuffer {

    private List<UserProfile> people;

    public DataBuffer(List<UserProfile> people) {
        this.people = people;
    }

    public int getCount() {
        return people.size();
    }

    public UserProfile get(int position) {
        return people.get(position);
    }

    public void close() {
        people = Collections.emptyList();
    }
}
