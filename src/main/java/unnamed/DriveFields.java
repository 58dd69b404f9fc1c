package unnamed;

/**
 * The Drive metadata fields of a file that FieldRegistry registers, one constant each. Every name
 * is unique. The field type is not read by the fields; 0 throughout.
 */
public final class DriveFields {
    public static final StringField a = new StringField("title", 0);
    public static final StringField b = new StringField("mimeType", 0);
    public static final StringField c = new StringField("description", 0);
    public static final StringField d = new StringField("fileExtension", 0);
    public static final StringField e = new StringField("originalFilename", 0);
    public static final StringField f = new StringField("alternateLink", 0);
    public static final StringField g = new StringField("embedLink", 0);
    public static final StringField h = new StringField("webContentLink", 0);
    public static final StringField i = new StringField("webViewLink", 0);
    public static final StringField j = new StringField("uniqueIdentifier", 0);
    public static final StringField k = new StringField("md5Checksum", 0);
    public static final StringField l = new StringField("resourceId", 0);
    public static final StringField m = new StringField("iconLink", 0);
    public static final StringField n = new StringField("thumbnailLink", 0);
    public static final StringField o = new StringField("downloadUrl", 0);
    public static final StringField p = new StringField("headRevisionId", 0);
    public static final StringField q = new StringField("etag", 0);
    public static final StringField r = new StringField("folderColorRgb", 0);
    public static final StringField s = new StringField("indexableText", 0);
    public static final StringField t = new StringField("role", 0);
    public static final LongField u = new LongField("fileSize", 0);
    public static final LongField v = new LongField("quotaBytesUsed", 0);
    public static final LongField w = new LongField("createdDate", 0);
    public static final LongField x = new LongField("modifiedDate", 0);
    public static final LongField y = new LongField("modifiedByMeDate", 0);
    public static final LongField z = new LongField("lastViewedByMeDate", 0);
    public static final LongField A = new LongField("sharedWithMeDate", 0);
    public static final LongField B = new LongField("markedViewedByMeDate", 0);
    public static final LongField D = new LongField("trashedDate", 0);
    public static final LongField E = new LongField("version", 0);
    public static final IntegerField F = new IntegerField("contentAvailability", 0);
    public static final IntegerField G = new IntegerField("visibility", 0);
    public static final IntegerField H = new IntegerField("starred", 0);
    public static final IntegerField I = new IntegerField("trashed", 0);
    public static final IntegerField J = new IntegerField("pinned", 0);
    public static final StringListField K = new StringListField("ownerNames", 0);
    public static final StringListField L = new StringListField("spaces", 0);
    public static final StringListField M = new StringListField("labels", 0);
    public static final StringListField N = new StringListField("openWithLinks", 0);
    public static final StringListField O = new StringListField("exportLinks", 0);
    public static final StringListField P = new StringListField("properties", 0);
    public static final StringListField Q = new StringListField("folderFeatures", 0);
    public static final ParentsField PARENTS = new ParentsField(0);
}
