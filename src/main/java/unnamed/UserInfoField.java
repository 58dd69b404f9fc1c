/*
 * Reads a user-info Parcelable field whose primary names are its name joined with five sub-keys,
 * with no aliases.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class UserInfoField extends ReflectedParcelableField {

    public UserInfoField(String name, int fieldType) {
        super(name, qualifiedNames(name), Collections.emptyList(), fieldType);
    }

    /**
     * Joins the two parts with a dot. For example, ("user", "picture") gives "user.picture".
     */
    private static String qualify(String name, String subName) {
        return name + "." + subName;
    }

    /**
     * For a name "owner" this yields "owner.permissionId", "owner.displayName" and so on through
     * "owner.emailAddress". The base constructor copies this list into a set.
     */
    private static Collection<String> qualifiedNames(String name) {
        return Arrays.asList(
                        qualify(name, "permissionId"), qualify(name, "displayName"), qualify(name, "picture"),
                        qualify(name, "isAuthenticatedUser"), qualify(name, "emailAddress")
                );
    }

}
