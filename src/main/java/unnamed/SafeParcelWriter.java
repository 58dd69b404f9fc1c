/*
 * Writes values in the safe-parcel layout, each value tagged with an id and a byte length.
 * Fixed-size values get their final header up front. Variable-size values get a placeholder header
 * from beginField, then their data; finishField measures the bytes and rewrites the header, moving
 * the data when the long form is needed. Objects are framed by beginObjectHeader and
 * finishObjectHeader, which must be called as a pair with the start value the first one returned.
 * Nullable writers skip a null value, or write an empty field for it when writeNull is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes safe-parcel fields: each field is a header int (length << 16 | id), or 0xFFFF0000 | id
 * followed by an int length when the length is 0xFFFF or more, then its data. An object is a field
 * with id 0x4F45 around its own fields.
 */
public final class SafeParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;
    static final int LONG_FORM = 0xFFFF0000;

    private SafeParcelWriter() {
    }

    /**
     * The short form packs the length into the high 16 bits: id 2 with length 4 gives 0x00040002.
     * From 0xFFFF on, the long form takes two ints: id 2 with length 70000 gives 0xFFFF0002, then
     * 70000.
     */
    private static void writeHeader(Parcel parcel, int id, int length) {
        if (length >= 0xFFFF) {
            parcel.writeInt(LONG_FORM | id);
            parcel.writeInt(length);
        } else {
            parcel.writeInt((length << 16) | id);
        }
    }

    /** Writes a placeholder header and returns the position where the field's data starts. */
    private static int beginField(Parcel parcel, int id) {
        // The placeholder is the id alone, which reads as a short header of length 0. finishField
        // recovers the id from it.
        parcel.writeInt(id);
        return parcel.dataPosition();
    }

    /** Sets the field's length in its header; a long field moves its data 4 bytes on. */
    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        int length = end - start;
        parcel.setDataPosition(start - 4);
        // Masking the low 16 bits recovers the id from the placeholder written by beginField.
        int id = parcel.readInt() & 0xFFFF;
        parcel.setDataPosition(start - 4);
        // A short header is the same 4 bytes as the placeholder, so it is overwritten in place and
        // the position returns to the end of the data.
        if (length < 0xFFFF) {
            writeHeader(parcel, id, length);
            parcel.setDataPosition(end);
            return;
        }
        // The long header is 4 bytes longer than the placeholder. The bytes from start to the
        // parcel's end are copied aside, the parcel is cut back to the header, the long header is
        // written and the bytes are appended again. The position then sits at start + 4 + length.
        Parcel data = Parcel.obtain();
        try {
            data.appendFrom(parcel, start, parcel.dataSize() - start);
            parcel.setDataSize(start - 4);
            writeHeader(parcel, id, length);
            parcel.appendFrom(data, 0, data.dataSize());
            parcel.setDataPosition(start + 4 + length);
        } finally {
            data.recycle();
        }
    }

    /** Returns false when nothing is to be written; a null written anyway is an empty field. */
    private static boolean present(Parcel parcel, int id, Object value, boolean writeNull) {
        // Returns false for null whether or not anything was written, so callers add no data. With
        // writeNull set, the field still appears, with length 0.
        if (value == null && writeNull) {
            writeHeader(parcel, id, 0);
        }
        return value != null;
    }

    public static int beginObjectHeader(Parcel parcel) {
        // Always uses the long form, so the length (0 for now) sits in its own int and can be
        // patched later without moving data. Returns the position where the object's fields begin.
        parcel.writeInt(LONG_FORM | OBJECT_HEADER);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Writes the byte count of everything since start into the length int just before start,
        // then moves back to the end. Example: start 8 and end 40 store 32.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        // Stored as a 4-byte int field: 1 for true, 0 for false.
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            // The value is unboxed only after present has found it non-null.
            writeLong(parcel, id, value);
        }
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeString(value);
            finishField(parcel, start);
        }
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStrongBinder(value);
            finishField(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags,
            boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            value.writeToParcel(parcel, flags);
            finishField(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeBundle(value);
            finishField(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeByteArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeBooleanArray(Parcel parcel, int id, boolean[] value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeBooleanArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStringArray(value);
            finishField(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeStringList(value);
            finishField(parcel, start);
        }
    }

    /** A count, then for each item 0 for null or 1 and the item (Parcel.writeTypedList). */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value,
            boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            parcel.writeTypedList(value);
            finishField(parcel, start);
        }
    }

    /** Copies the whole of another parcel's data into the field. */
    public static void writeParcel(Parcel parcel, int id, Parcel value, boolean writeNull) {
        if (present(parcel, id, value, writeNull)) {
            int start = beginField(parcel, id);
            // Copies value's whole data, from 0 to its size, whatever its current position.
            parcel.appendFrom(value, 0, value.dataSize());
            finishField(parcel, start);
        }
    }
}
