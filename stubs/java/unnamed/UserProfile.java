// Stand-in for a Google+ Person: the local player's profile, with the locale of the device.
package unnamed;

import java.util.Locale;

public class UserProfile {

    private final String id;
    private final String name;

    public UserProfile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return "";
    }

    public String getLocale() {
        return Locale.getDefault().toString();
    }

    /** The local player's e-mail address is made from its id; it shares no age or picture. */
    public String getEmail() {
        return id + "@example.com";
    }

    public Integer getAge() {
        return null;
    }

    public Picture getPicture() {
        return null;
    }

    public interface Picture {
        String getUrl();
    }
}
