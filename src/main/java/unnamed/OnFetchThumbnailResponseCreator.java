package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnFetchThumbnailResponse;

/**
 * {@link Parcelable.Creator} for {@link OnFetchThumbnailResponse} objects.
 */
public class OnFetchThumbnailResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnFetchThumbnailResponse} to the parcel.
     *
     * @param source source {@link OnFetchThumbnailResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnFetchThumbnailResponse source, Parcel dest, int flags) {
        // Field 1 is the int and field 2 the descriptor; read() relies on these same ids.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        // A null descriptor is left out of the parcel, and read() then passes null to the
        // constructor.
        SafeParcelWriter.writeParcelable(dest, 2, source.fileDescriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnFetchThumbnailResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnFetchThumbnailResponse} data
     * @return {@link OnFetchThumbnailResponse} created from the given {@link Parcel}
     */
    public OnFetchThumbnailResponse read(Parcel in) {
        // Both locals start at their defaults, so an empty object body gives an int of 0 and a
        // null descriptor.
        int end = SafeParcelReader.validateObjectHeader(in);
        ParcelFileDescriptor fileDescriptor = null;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    fileDescriptor = SafeParcelReader.createParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields from a newer
                    // writer are tolerated.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // A position past end means a field overran the declared size; that case throws instead of
        // returning a partial object.
        if (in.dataPosition() == end) {
            return new OnFetchThumbnailResponse(versionCode, fileDescriptor);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnFetchThumbnailResponse[] createArray(int size) {
        return new OnFetchThumbnailResponse[size];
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
