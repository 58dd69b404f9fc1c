/*
 * Holds a static lookup from field name to field object, filled once by the class's static
 * initializer. findField answers from that map and returns null for a name that was never
 * registered. Registration refuses a second field with the same name and a second cleaner with the
 * same key, so an overlap in the list makes class initialization fail. Cleaner objects, identified
 * by key(), sit in their own map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FieldRegistry {

    /**
     * Keyed by getFieldName(). It is written only from the static block, which the JVM runs once
     * before any static method here is used.
     */
    private static final Map<String, DataField<?>> fields = new HashMap<>();
    private static final Map<String, Cleaner> cleaners = new HashMap<>();

    public static DataField<?> findField(String fieldName) {
        return fields.get(fieldName);
    }

    /**
     * Checks before putting, so on a duplicate the first registration stays in the map.
     */
    private static void registerField(DataField<?> field) {
        if (fields.containsKey(field.getFieldName())) {
            throw new IllegalArgumentException("Duplicate field name registered: " + field.getFieldName());
        }
        fields.put(field.getFieldName(), field);
    }

    private static void registerCleaner(Cleaner cleaner) {
        // put runs before the check, so on a duplicate key the new cleaner has already replaced
        // the old one when the exception is thrown.
        if (cleaners.put(cleaner.key(), cleaner) != null)
            throw new IllegalStateException("A cleaner for key " + cleaner.key() + " has already been registered");
    }

    public interface Cleaner {

        String key();
    }

    static {
        // An exception from a duplicate here surfaces as ExceptionInInitializerError and leaves
        // the class unusable.
        registerField(DriveFields.TITLE);
        registerField(DriveFields.VISIBILITY);
        registerField(DriveFields.MODIFIED_DATE);
        registerField(DriveFields.VERSION);
        registerField(DriveFields.STARRED);
        registerField(DriveFields.THUMBNAIL_LINK);
        registerField(DriveFields.ICON_LINK);
        registerField(DriveFields.DOWNLOAD_URL);
        registerField(DriveFields.HEAD_REVISION_ID);
        registerField(DriveFields.ETAG);
        registerField(DriveFields.MD5_CHECKSUM);
        registerField(DriveFields.INDEXABLE_TEXT);
        registerField(DriveFields.ROLE);
        registerField(DriveFields.FILE_SIZE);
        registerField(DriveFields.PARENTS);
        registerField(DriveFields.MIME_TYPE);
        registerField(DriveFields.LAST_VIEWED_BY_ME_DATE);
        registerField(DriveFields.FILE_EXTENSION);
        registerField(DriveFields.RESOURCE_ID);
        registerField(DriveFields.ORIGINAL_FILENAME);
        registerField(DriveFields.ALTERNATE_LINK);
        registerField(DriveFields.EMBED_LINK);
        registerField(DriveFields.WEB_CONTENT_LINK);
        registerField(DriveFields.CREATED_DATE);
        registerField(DriveFields.FOLDER_COLOR_RGB);
        registerField(DriveFields.MODIFIED_BY_ME_DATE);
        registerField(DriveFields.SHARED_WITH_ME_DATE);
        registerField(DriveFields.MARKED_VIEWED_BY_ME_DATE);
        registerField(DriveFields.TRASHED_DATE);
        registerField(DriveFields.TRASHED);
        registerField(DriveFields.PINNED);
        registerField(DriveFields.UNIQUE_IDENTIFIER);
        registerField(DriveFields.WEB_VIEW_LINK);
        registerField(DriveFields.CONTENT_AVAILABILITY);
        registerField(DriveFields.QUOTA_BYTES_USED);
        registerField(DriveFields.DESCRIPTION);
        registerField(DriveFields.OWNER_NAMES);
        registerField(DriveFields.SPACES);
        registerField(DriveFields.LABELS);
        registerField(DriveFields.OPEN_WITH_LINKS);
        registerField(DriveFields.EXPORT_LINKS);
        registerField(DriveFields.PROPERTIES);
        registerField(DriveFields.FOLDER_FEATURES);
        registerField(OwnerFields.OWNER);
        registerField(OwnerFields.SHARING_USER);
        registerField(OwnerFields.TRASHING_USER);
        registerField(OwnerFields.LAST_VIEWING_USER);
        registerField(OwnerFields.LAST_MODIFYING_USER);
        registerField(OwnerFields.CREATING_USER);
        registerField(CollectionFields.CUSTOM_PROPERTY_KEYS);
        registerField(CollectionFields.PERMISSION_IDS);
        // Cleaners live in a separate map, so this key only has to be unique among cleaners, not
        // among field names.
        registerCleaner(ParentsField.parentsExtraHolderKey);
        registerField(ShareFields.SHARE_LINK);
    }
}
