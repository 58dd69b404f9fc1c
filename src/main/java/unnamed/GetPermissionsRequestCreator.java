/*
 * Writes and reads GetPermissionsRequest as a safe-parcel object holding a version int at id 1 and
 * a nested DriveId at id 2, and the Creator overrides forward to read and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.GetPermissionsRequest;

public class GetPermissionsRequestCreator implements Parcelable.Creator {
    public static void write(GetPermissionsRequest getPermissionsRequest, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getPermissionsRequest.versionCode);
        // With false as the last argument, a null driveId is left out entirely instead of being
        // written as an empty field.
        SafeParcelWriter.writeParcelable(parcel, 2, getPermissionsRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GetPermissionsRequest read(Parcel parcel) {
        // end marks where this request's bytes stop, so any data that follows in the parcel is
        // left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        DriveId driveId = null;
        // A field absent from the parcel keeps its initial value, so a parcel holding only id 1
        // yields a null driveId.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The DriveId is rebuilt through its own CREATOR from the bytes of field 2
                    // alone.
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Skipping unknown ids by their size lets newer writers add fields without
                    // breaking this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past end means a field size was inconsistent, so an exception is thrown rather
        // than returning the object.
        if (parcel.dataPosition() == end) {
            return new GetPermissionsRequest(versionCode, driveId);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public GetPermissionsRequest[] createArray(int size) {
        return new GetPermissionsRequest[size];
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
