/*
 * Converts FileUploadPreferencesImpl to and from the safe-parcel layout. write emits one
 * length-framed object whose four fields carry the ids 1 to 4, and read walks those ids until it
 * reaches the recorded end. The Parcelable.Creator overrides only delegate to read and
 * createArray, so platform unmarshalling and direct calls build the same object. Both directions
 * must keep the same id for each field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.FileUploadPreferencesImpl;

public class FileUploadPreferencesCreator implements Parcelable.Creator {
    public static void write(FileUploadPreferencesImpl fileUploadPreferencesImpl, Parcel parcel, int flags) {
        // beginObjectHeader reserves the object header and returns its position.
        // finishObjectHeader fills in the byte length once every field is written, and read's end
        // check relies on that length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, fileUploadPreferencesImpl.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, fileUploadPreferencesImpl.networkTypePreference);
        SafeParcelWriter.writeInt(parcel, 3, fileUploadPreferencesImpl.batteryUsagePreference);
        SafeParcelWriter.writeBoolean(parcel, 4, fileUploadPreferencesImpl.isRoamingAllowed);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public FileUploadPreferencesImpl read(Parcel parcel) {
        boolean isRoamingAllowed = false;
        // end is the absolute parcel position where this object's data stops, taken from its
        // header. The loop must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int batteryUsagePreference = 0;
        int networkTypePreference = 0;
        int versionCode = 0;
        // Fields are matched by id rather than by position, so their order in the parcel does not
        // matter. An id that appears twice keeps its last value, and a missing id leaves its
        // default of 0 or false.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    networkTypePreference = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    batteryUsagePreference = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    isRoamingAllowed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its recorded size, so a parcel written with
                    // extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing exactly on end is the only accepted outcome. A field whose size runs past end
        // leaves the position beyond it and leads to the throw below.
        if (parcel.dataPosition() == end) {
            return new FileUploadPreferencesImpl(versionCode, networkTypePreference, batteryUsagePreference, isRoamingAllowed);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public FileUploadPreferencesImpl[] createArray(int size) {
        return new FileUploadPreferencesImpl[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // The returned array is filled with nulls, sized by the caller.
        return createArray(size);
    }
}
