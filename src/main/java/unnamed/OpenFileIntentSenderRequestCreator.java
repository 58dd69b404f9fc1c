/*
 * Marshals OpenFileIntentSenderRequest as a safe-parcel object with five tagged fields: version,
 * title, MIME type array, starting DriveId and filter holder. read reverses write by field id and
 * skips unknown ids. It accepts the result only when parsing stops exactly at the header's end,
 * and otherwise throws a ParseException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OpenFileIntentSenderRequest;
import com.google.android.gms.drive.query.internal.FilterHolder;

/**
 * {@link Parcelable.Creator} for {@link OpenFileIntentSenderRequest} objects.
 */
public class OpenFileIntentSenderRequestCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OpenFileIntentSenderRequest} to the parcel.
     *
     * @param source source {@link OpenFileIntentSenderRequest}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OpenFileIntentSenderRequest source, Parcel dest, int flags) {
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeString(dest, 2, source.title, false);
        // The array is written as one field. A null array is omitted, so read yields null rather
        // than an empty array.
        SafeParcelWriter.writeStringArray(dest, 3, source.mimeTypes, false);
        SafeParcelWriter.writeParcelable(dest, 4, source.startFolder, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, source.filter, flags, false);
        // Back-fills the size recorded at begin; skipping this call would leave read unable to
        // find the object's end.
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OpenFileIntentSenderRequest} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OpenFileIntentSenderRequest} data
     * @return {@link OpenFileIntentSenderRequest} created from the given {@link Parcel}
     */
    public OpenFileIntentSenderRequest read(Parcel in) {
        // Absent fields keep these defaults, so a parcel holding only id 1 yields a request with a
        // null title, types, folder and filter.
        FilterHolder filter = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        DriveId startFolder = null;
        String[] mimeTypes = null;
        String title = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    title = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    // createStringArray returns the whole array from one field, not one field per
                    // element.
                    mimeTypes = SafeParcelReader.createStringArray(in, header);
                    break;
                case 4:
                    startFolder = SafeParcelReader.createParcelable(in, header, DriveId.CREATOR);
                    break;
                case 5:
                    filter = SafeParcelReader.createParcelable(in, header, FilterHolder.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // If a nested parcelable or array read past end, the position exceeds end and the parse
        // fails instead of returning partial data.
        if (in.dataPosition() == end) {
            return new OpenFileIntentSenderRequest(versionCode, title, mimeTypes, startFolder, filter);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OpenFileIntentSenderRequest[] createArray(int size) {
        return new OpenFileIntentSenderRequest[size];
    }

    /**
     * Android uses this to size arrays of the object; it delegates to createArray for the concrete
     * element type.
     */
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }
}
