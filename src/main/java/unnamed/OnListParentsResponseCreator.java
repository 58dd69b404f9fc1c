package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnListParentsResponse;

/**
 * {@link Parcelable.Creator} for {@link OnListParentsResponse} objects.
 */
public class OnListParentsResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnListParentsResponse} to the parcel.
     *
     * @param source source {@link OnListParentsResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnListParentsResponse source, Parcel dest, int flags) {
        // Field 1 is the int and field 2 the data holder; ids must match read().
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, source.parents, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnListParentsResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnListParentsResponse} data
     * @return {@link OnListParentsResponse} created from the given {@link Parcel}
     */
    public OnListParentsResponse read(Parcel in) {
        // An absent field 2 leaves the holder null in the result.
        int end = SafeParcelReader.validateObjectHeader(in);
        DataHolder parents = null;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    parents = SafeParcelReader.createParcelable(in, header, DataHolder.CREATOR);
                    break;
                default:
                    // Unknown fields are skipped, so extra fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // The reader must stop exactly at end; a position beyond it means a field exceeded the
        // object and triggers the exception.
        if (in.dataPosition() == end) {
            return new OnListParentsResponse(versionCode, parents);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnListParentsResponse[] createArray(int size) {
        return new OnListParentsResponse[size];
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
