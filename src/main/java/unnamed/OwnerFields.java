package unnamed;

/**
 * The user fields of a Drive file that FieldRegistry registers: who owns, changed, shared,
 * trashed, viewed and created it.
 */
public final class OwnerFields {
    public static final UserInfoField a = new UserInfoField("owner", 0);
    public static final UserInfoField b = new UserInfoField("lastModifyingUser", 0);
    public static final UserInfoField c = new UserInfoField("sharingUser", 0);
    public static final UserInfoField d = new UserInfoField("trashingUser", 0);
    public static final UserInfoField e = new UserInfoField("lastViewingUser", 0);
    public static final UserInfoField f = new UserInfoField("creatingUser", 0);
}
