/*
 * Writes a QueryResultEventParcelable as a safe-parcel block holding a version code, a DataHolder,
 * a boolean and an int under ids 1 to 4. It rebuilds the object by matching those ids. The writer
 * reads the fields c and d as they stand, and the reader fills locals named after ids 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.events.QueryResultEventParcelable;

public class QueryResultEventParcelableCreator implements Parcelable.Creator<QueryResultEventParcelable> {
    public static void writeQueryResultEventParcelable(QueryResultEventParcelable queryResultEventParcelable, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, queryResultEventParcelable.versionCode);
        // The DataHolder is written as a nested parcelable under id 2, with the caller's flags
        // passed on.
        SafeParcelWriter.writeParcelable(parcel, 2, queryResultEventParcelable.dataHolder, flags, false);
        // Field c is written as a boolean under id 3 and read back into booleanField3.
        SafeParcelWriter.writeBoolean(parcel, 3, queryResultEventParcelable.c);
        // Field d is written as an int under id 4 and read back into intField4.
        SafeParcelWriter.writeInt(parcel, 4, queryResultEventParcelable.d);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public QueryResultEventParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField4 = 0;
        DataHolder dataHolder = null;
        boolean booleanField3 = false;
        // Missing ids leave null, false or 0 here. For example, a block with ids 1 and 2 only
        // yields booleanField3 false and intField4 0.
        int versionCode = 0;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    dataHolder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The argument order versionCode, dataHolder, booleanField3, intField4 matches ids 1
            // to 4, so c and d receive the values written from them.
            return new QueryResultEventParcelable(versionCode, dataHolder, booleanField3, intField4);
        }
        // Thrown when the last field ran past end. The DataHolder already read is then not wrapped
        // in a result.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public QueryResultEventParcelable[] newQueryResultEventParcelableArray(int size) {
        return new QueryResultEventParcelable[size];
    }

    @Override
    public QueryResultEventParcelable[] newArray(int size) {
        return newQueryResultEventParcelableArray(size);
    }
}
