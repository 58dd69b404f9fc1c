package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.QueryRequest;
import com.google.android.gms.drive.query.Query;

/**
 * {@link Parcelable.Creator} for {@link QueryRequest} objects.
 */
public class QueryRequestCreator implements Parcelable.Creator {
    /**
     * Writes the {@link QueryRequest} to the parcel.
     *
     * @param source source {@link QueryRequest}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(QueryRequest source, Parcel dest, int flags) {
        // Field 2 holds the query, written as a nested parcelable with its own header.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, source.query, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link QueryRequest} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link QueryRequest} data
     * @return {@link QueryRequest} created from the given {@link Parcel}
     */
    public QueryRequest read(Parcel in) {
        // A missing query field leaves the query null.
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        Query query = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    query = SafeParcelReader.createParcelable(in, header, Query.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, not rejected.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // The reader must stop exactly at end; overrunning it throws.
        if (in.dataPosition() == end) {
            return new QueryRequest(versionCode, query);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public QueryRequest[] createArray(int size) {
        return new QueryRequest[size];
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }
}
