// Stand-in for Google+ (Plus.PeopleApi and the signed-in person): the profile is the local player
// of the connected client, and the circles are the people added to them here.
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public class ProfileStore {

    public static final People peopleApi = new People();
    public static final Store store = new Store();

    /** For tests only: empties the circles. */
    public static void reset() {
        synchronized (peopleApi) {
            peopleApi.circles.clear();
        }
    }

    public static class People {

        private final List<UserProfile> circles = new ArrayList<UserProfile>();

        public synchronized void addToCircles(UserProfile person) {
            circles.add(person);
        }

        /** The people in the signed-in player's circles. */
        public synchronized PendingResult<CirclesResult.Holder> loadVisible(GameClient client, String pageToken) {
            boolean ok = client != null && client.isConnected();
            List<UserProfile> people = ok ? new ArrayList<UserProfile>(circles) : new ArrayList<UserProfile>();
            return new PendingResult<CirclesResult.Holder>(new CirclesResult.Holder(
                    new Status(ok ? GamesApi.STATUS_OK : GamesApi.STATUS_SIGN_IN_REQUIRED), new DataBuffer(people)));
        }
    }

    public static class Store {

        /** The signed-in player's profile; null when no one is signed in. */
        public UserProfile load(GameClient client) {
            if (client == null || !client.isConnected()) {
                return null;
            }
            String id = client.getPlayerId();
            return new UserProfile(id, "Player" + id.substring(0, 4));
        }
    }
}
