package unnamed;

/**
 * The collection fields of a Drive file that FieldRegistry registers.
 */
public final class CollectionFields {
    /**
     * These are shared static instances, so every lookup of these fields uses the same objects.
     */
    public static final StringListField CUSTOM_PROPERTY_KEYS = new StringListField("customPropertyKeys", 0);
    public static final StringListField PERMISSION_IDS = new StringListField("permissionIds", 0);
}
