/*
 * Carries SetFileUploadPreferencesRequest over a Parcel as two tagged fields: the version code
 * under id 1 and a nested FileUploadPreferencesImpl under id 2. writeToParcel wraps both in one
 * object header. readFromParcel reads headers up to that header's end, decodes the nested
 * preferences with their own CREATOR, and builds the request. createFromParcel and newArray are
 * untyped wrappers over readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.FileUploadPreferencesImpl;
import com.google.android.gms.drive.internal.SetFileUploadPreferencesRequest;

public class SetFileUploadPreferencesRequestCreator implements Parcelable.Creator {
    /**
     * Writes a SetFileUploadPreferencesRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link SetFileUploadPreferencesRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            SetFileUploadPreferencesRequest setFileUploadPreferencesRequest, Parcel dest, int flags) {
        // The saved start lets finishObjectHeader close the object after both fields, so both
        // writes must come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, setFileUploadPreferencesRequest.versionCode);
        // The preferences are written as a nested parcelable. readFromParcel rebuilds them for id
        // 2 through FileUploadPreferencesImpl.CREATOR.
        SafeParcelWriter.writeParcelable(dest, 2, setFileUploadPreferencesRequest.preferences, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public SetFileUploadPreferencesRequest readFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This remains null when field 2 is absent, so the request can be constructed with null
        // preferences.
        FileUploadPreferencesImpl preferences = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested object's creator must match the type written in writeToParcel, or
                    // the bytes under id 2 are misread.
                    preferences =
                            SafeParcelReader.createParcelable(parcel, header, FileUploadPreferencesImpl.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means a field consumed more than the object's declared size, so the
        // parse is rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new SetFileUploadPreferencesRequest(version, preferences);
    }

    /**
     * The array is returned with every slot null.
     */
    public SetFileUploadPreferencesRequest[] createArray(int size) {
        return new SetFileUploadPreferencesRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
