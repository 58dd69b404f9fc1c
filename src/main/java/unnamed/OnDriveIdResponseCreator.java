/*
 * Serializes OnDriveIdResponse as a safe-parcel object with a version at id 1 and a nested DriveId
 * at id 2, and the Creator overrides forward to read and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OnDriveIdResponse;

public class OnDriveIdResponseCreator implements Parcelable.Creator {
    public static void write(OnDriveIdResponse onDriveIdResponse, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, onDriveIdResponse.versionCode);
        // The DriveId is nested with the caller's flags. A null driveId produces no field because
        // of the false.
        SafeParcelWriter.writeParcelable(parcel, 2, onDriveIdResponse.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public OnDriveIdResponse read(Parcel parcel) {
        int versionCode = 0;
        // After this call the position sits at the first field header, and end marks where the
        // object stops.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        // Fields are processed until the position reaches end. Each case advances past exactly one
        // field.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Rebuilt via DriveId.CREATOR from field 2's span. Without id 2, driveId
                    // remains null.
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped using their recorded length.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An exact stop at end is required. Overreading means a malformed size and throws below.
        if (parcel.dataPosition() == end) {
            return new OnDriveIdResponse(versionCode, driveId);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public OnDriveIdResponse[] createArray(int size) {
        return new OnDriveIdResponse[size];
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
