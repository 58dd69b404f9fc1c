package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.ParcelableTransferPreferences;

/**
 * {@link Parcelable.Creator} for {@link ParcelableTransferPreferences} objects.
 */
public class ParcelableTransferPreferencesCreator implements Parcelable.Creator {
    /**
     * Writes the {@link ParcelableTransferPreferences} to the parcel.
     *
     * @param source source {@link ParcelableTransferPreferences}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(ParcelableTransferPreferences source, Parcel dest, int flags) {
        // Three ints (ids 1 to 3) and then a boolean (id 4); read() maps each id to the same
        // constructor position.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeInt(dest, 2, source.networkPreference);
        SafeParcelWriter.writeInt(dest, 3, source.batteryUsagePreference);
        SafeParcelWriter.writeBoolean(dest, 4, source.roamingAllowed);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link ParcelableTransferPreferences} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link ParcelableTransferPreferences} data
     * @return {@link ParcelableTransferPreferences} created from the given {@link Parcel}
     */
    public ParcelableTransferPreferences read(Parcel in) {
        // The locals are declared out of field order; each is named after the field it holds.
        int batteryUsagePreference = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        boolean roamingAllowed = false;
        int networkPreference = 0;
        int versionCode = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    networkPreference = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    batteryUsagePreference = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    roamingAllowed = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Unknown ids are skipped by length.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Only an exact end position is accepted; a field that runs past end causes a
        // ParseException.
        if (in.dataPosition() == end) {
            // Arguments are passed in field-id order 1, 2, 3, 4.
            return new ParcelableTransferPreferences(versionCode, networkPreference, batteryUsagePreference, roamingAllowed);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public ParcelableTransferPreferences[] createArray(int size) {
        return new ParcelableTransferPreferences[size];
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
