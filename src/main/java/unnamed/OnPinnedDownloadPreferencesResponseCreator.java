package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnPinnedDownloadPreferencesResponse;
import com.google.android.gms.drive.internal.ParcelableTransferPreferences;

/**
 * {@link Parcelable.Creator} for {@link OnPinnedDownloadPreferencesResponse} objects.
 */
public class OnPinnedDownloadPreferencesResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnPinnedDownloadPreferencesResponse} to the parcel.
     *
     * @param source source {@link OnPinnedDownloadPreferencesResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnPinnedDownloadPreferencesResponse source, Parcel dest, int flags) {
        // Field 2 holds the nested preferences object, which is written with its own header inside
        // this object.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, source.preferences, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnPinnedDownloadPreferencesResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnPinnedDownloadPreferencesResponse} data
     * @return {@link OnPinnedDownloadPreferencesResponse} created from the given {@link Parcel}
     */
    public OnPinnedDownloadPreferencesResponse read(Parcel in) {
        // Defaults apply to any field the parcel omits: 0 for the int and null for the
        // preferences.
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        ParcelableTransferPreferences preferences = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    // The nested object is parsed by its own creator, which checks its own bounds
                    // before this loop goes on.
                    preferences = SafeParcelReader.createParcelable(in, header, ParcelableTransferPreferences.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by length and not treated as errors.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Only an exact match with end is accepted; an overrun throws.
        if (in.dataPosition() == end) {
            return new OnPinnedDownloadPreferencesResponse(versionCode, preferences);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnPinnedDownloadPreferencesResponse[] createArray(int size) {
        return new OnPinnedDownloadPreferencesResponse[size];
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
