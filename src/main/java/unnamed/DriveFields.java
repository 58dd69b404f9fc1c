/*
 * Declares one shared field constant per Drive file property, each built once when the class loads
 * and read through the static fields. The constants fall into five groups by holder class: single
 * strings, longs, integers, lists of strings, and the one parents field. A constant's class
 * decides how its value is typed, and its name string is the key it is known by.
 */
package unnamed;

/**
 * The Drive metadata fields of a file that FieldRegistry registers, one constant each. Every name
 * is unique. The field type is not read by the fields; 0 throughout.
 */
public final class DriveFields {
    /**
     * Plain text properties, each held as a single string; the link and checksum values are
     * strings as well, so nothing in this class parses or checks their format.
     */
    public static final StringField TITLE = new StringField("title", 0);
    public static final StringField MIME_TYPE = new StringField("mimeType", 0);
    public static final StringField DESCRIPTION = new StringField("description", 0);
    public static final StringField FILE_EXTENSION = new StringField("fileExtension", 0);
    public static final StringField ORIGINAL_FILENAME = new StringField("originalFilename", 0);
    public static final StringField ALTERNATE_LINK = new StringField("alternateLink", 0);
    public static final StringField EMBED_LINK = new StringField("embedLink", 0);
    public static final StringField WEB_CONTENT_LINK = new StringField("webContentLink", 0);
    public static final StringField WEB_VIEW_LINK = new StringField("webViewLink", 0);
    public static final StringField UNIQUE_IDENTIFIER = new StringField("uniqueIdentifier", 0);
    public static final StringField MD5_CHECKSUM = new StringField("md5Checksum", 0);
    public static final StringField RESOURCE_ID = new StringField("resourceId", 0);
    public static final StringField ICON_LINK = new StringField("iconLink", 0);
    public static final StringField THUMBNAIL_LINK = new StringField("thumbnailLink", 0);
    public static final StringField DOWNLOAD_URL = new StringField("downloadUrl", 0);
    public static final StringField HEAD_REVISION_ID = new StringField("headRevisionId", 0);
    public static final StringField ETAG = new StringField("etag", 0);
    public static final StringField FOLDER_COLOR_RGB = new StringField("folderColorRgb", 0);
    public static final StringField INDEXABLE_TEXT = new StringField("indexableText", 0);
    public static final StringField ROLE = new StringField("role", 0);
    /**
     * Sizes, byte counts, dates and the version number are all LongField constants, so each date
     * is carried as a long; the unit is not fixed in this class.
     */
    public static final LongField FILE_SIZE = new LongField("fileSize", 0);
    public static final LongField QUOTA_BYTES_USED = new LongField("quotaBytesUsed", 0);
    public static final LongField CREATED_DATE = new LongField("createdDate", 0);
    public static final LongField MODIFIED_DATE = new LongField("modifiedDate", 0);
    public static final LongField MODIFIED_BY_ME_DATE = new LongField("modifiedByMeDate", 0);
    public static final LongField LAST_VIEWED_BY_ME_DATE = new LongField("lastViewedByMeDate", 0);
    public static final LongField SHARED_WITH_ME_DATE = new LongField("sharedWithMeDate", 0);
    public static final LongField MARKED_VIEWED_BY_ME_DATE = new LongField("markedViewedByMeDate", 0);
    public static final LongField TRASHED_DATE = new LongField("trashedDate", 0);
    public static final LongField VERSION = new LongField("version", 0);
    /**
     * Yes-or-no properties such as starred, trashed and pinned are IntegerField constants, kept as
     * integers rather than booleans, alongside contentAvailability and visibility.
     */
    public static final IntegerField CONTENT_AVAILABILITY = new IntegerField("contentAvailability", 0);
    public static final IntegerField VISIBILITY = new IntegerField("visibility", 0);
    public static final IntegerField STARRED = new IntegerField("starred", 0);
    public static final IntegerField TRASHED = new IntegerField("trashed", 0);
    public static final IntegerField PINNED = new IntegerField("pinned", 0);
    /**
     * Multi-valued properties; exportLinks and properties are declared as string lists like the
     * rest of this group.
     */
    public static final StringListField OWNER_NAMES = new StringListField("ownerNames", 0);
    public static final StringListField SPACES = new StringListField("spaces", 0);
    public static final StringListField LABELS = new StringListField("labels", 0);
    public static final StringListField OPEN_WITH_LINKS = new StringListField("openWithLinks", 0);
    public static final StringListField EXPORT_LINKS = new StringListField("exportLinks", 0);
    public static final StringListField PROPERTIES = new StringListField("properties", 0);
    public static final StringListField FOLDER_FEATURES = new StringListField("folderFeatures", 0);
    /**
     * ParentsField is the only constant built from the field type alone, with no name string
     * passed here.
     */
    public static final ParentsField PARENTS = new ParentsField(0);
}
