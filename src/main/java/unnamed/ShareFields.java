package unnamed;

/**
 * The sharing field of a Drive file that FieldRegistry registers.
 */
public final class ShareFields {
    /**
     * Constructed once, with "shareLink" and 0 passed to StringField as given.
     */
    public static final StringField SHARE_LINK = new StringField("shareLink", 0);
}
