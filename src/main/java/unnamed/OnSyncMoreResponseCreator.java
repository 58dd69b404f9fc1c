package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnSyncMoreResponse;

/**
 * {@link Parcelable.Creator} for {@link OnSyncMoreResponse} objects.
 */
public class OnSyncMoreResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnSyncMoreResponse} to the parcel.
     *
     * @param source source {@link OnSyncMoreResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnSyncMoreResponse source, Parcel dest, int flags) {
        // Ids 1 (int) and 2 (boolean) form the contract with read().
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeBoolean(dest, 2, source.b);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnSyncMoreResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnSyncMoreResponse} data
     * @return {@link OnSyncMoreResponse} created from the given {@link Parcel}
     */
    public OnSyncMoreResponse read(Parcel in) {
        // A missing field 2 leaves the flag false and a missing field 1 leaves the int 0.
        boolean booleanValue = false;
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    booleanValue = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Unknown ids are skipped and do not cause a failure.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Overrunning end throws rather than returning a partial object.
        if (in.dataPosition() == end) {
            return new OnSyncMoreResponse(versionCode, booleanValue);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnSyncMoreResponse[] createArray(int size) {
        return new OnSyncMoreResponse[size];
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
