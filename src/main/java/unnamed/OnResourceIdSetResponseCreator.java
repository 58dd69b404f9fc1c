package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnResourceIdSetResponse;

import java.util.ArrayList;

/**
 * {@link Parcelable.Creator} for {@link OnResourceIdSetResponse} objects.
 */
public class OnResourceIdSetResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnResourceIdSetResponse} to the parcel.
     *
     * @param source source {@link OnResourceIdSetResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnResourceIdSetResponse source, Parcel dest, int flags) {
        // The values come through accessor calls here, not direct fields; ids 1 and 2 must still
        // match read().
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.getVersionCode());
        SafeParcelWriter.writeStringList(dest, 2, source.getResourceIds(), false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnResourceIdSetResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnResourceIdSetResponse} data
     * @return {@link OnResourceIdSetResponse} created from the given {@link Parcel}
     */
    public OnResourceIdSetResponse read(Parcel in) {
        // Omitted fields give 0 and a null list, not an empty list.
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ArrayList<String> resourceIds = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    // A repeated field 2 replaces the earlier list; the lists are not merged.
                    resourceIds = SafeParcelReader.createStringList(in, header);
                    break;
                default:
                    // Unknown ids are skipped, which keeps added fields harmless.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // The position must equal end exactly; a field that runs past it causes a ParseException.
        if (in.dataPosition() == end) {
            return new OnResourceIdSetResponse(versionCode, resourceIds);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnResourceIdSetResponse[] createArray(int size) {
        return new OnResourceIdSetResponse[size];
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
