package unnamed;

/**
 * The collection fields of a Drive file that FieldRegistry registers.
 */
public final class CollectionFields {
    public static final StringListField a = new StringListField("customPropertyKeys", 0);
    public static final StringListField b = new StringListField("permissionIds", 0);
}
