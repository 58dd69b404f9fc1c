package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnLoadRealtimeResponse;

/**
 * {@link Parcelable.Creator} for {@link OnLoadRealtimeResponse} objects.
 */
public class OnLoadRealtimeResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnLoadRealtimeResponse} to the parcel.
     *
     * @param source source {@link OnLoadRealtimeResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnLoadRealtimeResponse source, Parcel dest, int flags) {
        // Field 2 is a boolean; read() expects the same id and type.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeBoolean(dest, 2, source.b);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnLoadRealtimeResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnLoadRealtimeResponse} data
     * @return {@link OnLoadRealtimeResponse} created from the given {@link Parcel}
     */
    public OnLoadRealtimeResponse read(Parcel in) {
        // A missing field 2 leaves the flag false, and a missing field 1 leaves the int 0.
        boolean booleanValue = false;
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        // Fields are matched by id, so their order in the parcel does not matter.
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
                    // Unrecognised ids are skipped by their header length.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Reading past end means the data overran the object, so parsing throws instead.
        if (in.dataPosition() == end) {
            return new OnLoadRealtimeResponse(versionCode, booleanValue);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnLoadRealtimeResponse[] createArray(int size) {
        return new OnLoadRealtimeResponse[size];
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
