package unnamed;

/**
 * The user fields of a Drive file that FieldRegistry registers: who owns, changed, shared,
 * trashed, viewed and created it.
 */
public final class OwnerFields {
    /**
     * Same rules as DriveFields: the name is the field's key and must stay unique, and the type
     * argument is 0.
     */
    public static final UserInfoField OWNER = new UserInfoField("owner", 0);
    public static final UserInfoField LAST_MODIFYING_USER = new UserInfoField("lastModifyingUser", 0);
    public static final UserInfoField SHARING_USER = new UserInfoField("sharingUser", 0);
    public static final UserInfoField TRASHING_USER = new UserInfoField("trashingUser", 0);
    public static final UserInfoField LAST_VIEWING_USER = new UserInfoField("lastViewingUser", 0);
    public static final UserInfoField CREATING_USER = new UserInfoField("creatingUser", 0);
}
