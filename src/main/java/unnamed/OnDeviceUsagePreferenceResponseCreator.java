/*
 * Writes and reads OnDeviceUsagePreferenceResponse as a safe-parcel object holding a version at id
 * 1 and a nested FileUploadPreferencesImpl at id 2. The nested value is decoded through
 * FileUploadPreferencesImpl.CREATOR, and the Creator overrides route to read and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.FileUploadPreferencesImpl;
import com.google.android.gms.drive.internal.OnDeviceUsagePreferenceResponse;

public class OnDeviceUsagePreferenceResponseCreator implements Parcelable.Creator {
    public static void write(OnDeviceUsagePreferenceResponse onDeviceUsagePreferenceResponse, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, onDeviceUsagePreferenceResponse.versionCode);
        // The preferences object is written as a nested parcelable with the same flags. A null
        // value is omitted because of the false.
        SafeParcelWriter.writeParcelable(parcel, 2, onDeviceUsagePreferenceResponse.preferences, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public OnDeviceUsagePreferenceResponse read(Parcel parcel) {
        // The header supplies the object's length, and end equals the current position plus that
        // length.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        FileUploadPreferencesImpl preferences = null;
        // Field ids may come in any order. If id 2 never appears, preferences stays null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Field 2's bytes are given to FileUploadPreferencesImpl.CREATOR to rebuild
                    // the nested preferences.
                    preferences = SafeParcelReader.createParcelable(parcel, header, FileUploadPreferencesImpl.CREATOR);
                    break;
                default:
                    // Ids other than 1 and 2 are skipped whole.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position beyond end means the fields overran the object, so the method throws instead
        // of returning.
        if (parcel.dataPosition() == end) {
            return new OnDeviceUsagePreferenceResponse(versionCode, preferences);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public OnDeviceUsagePreferenceResponse[] createArray(int size) {
        return new OnDeviceUsagePreferenceResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
