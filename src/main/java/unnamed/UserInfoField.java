package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class UserInfoField extends ReflectedParcelableField {

    public UserInfoField(String name, int depth) {
        // The primary names are five dotted sub-names of name, and there are no aliases.
        super(name, qualifiedNames(name), Collections.emptyList(), depth);
    }

    /**
     * Joins the two parts with a dot. For example, ("user", "picture") gives "user.picture", with
     * capacity 1 + 4 + 7 = 12.
     */
    private static String qualify(String s, String s1) {
        return (new StringBuilder(1 + String.valueOf(s).length() + String.valueOf(s1).length())).append(s).append(".").append(s1).toString();
    }

    private static Collection<String> qualifiedNames(String name) {
        return Arrays.asList(
                new String[]{
                        qualify(name, "permissionId"), qualify(name, "displayName"), qualify(name, "picture"),
                        qualify(name, "isAuthenticatedUser"), qualify(name, "emailAddress")
                });
    }

}
