package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnMetadataResponse;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

/**
 * {@link Parcelable.Creator} for {@link OnMetadataResponse} objects.
 */
public class OnMetadataResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnMetadataResponse} to the parcel.
     *
     * @param source source {@link OnMetadataResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnMetadataResponse source, Parcel dest, int flags) {
        // Ids 1 and 2 form the wire contract with read(); changing either breaks existing parcels.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, source.metadata, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnMetadataResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnMetadataResponse} data
     * @return {@link OnMetadataResponse} created from the given {@link Parcel}
     */
    public OnMetadataResponse read(Parcel in) {
        // If field 2 is missing, the bundle stays null and the int stays 0.
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        MetadataBundle metadata = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    metadata = SafeParcelReader.createParcelable(in, header, MetadataBundle.CREATOR);
                    break;
                default:
                    // Skipping unknown ids keeps the reader compatible with writers that add
                    // fields.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Returning requires the position to equal end; past end, the parse fails.
        if (in.dataPosition() == end) {
            return new OnMetadataResponse(versionCode, metadata);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnMetadataResponse[] createArray(int size) {
        return new OnMetadataResponse[size];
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
