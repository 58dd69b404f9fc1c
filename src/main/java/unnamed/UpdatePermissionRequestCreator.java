/*
 * Round-trips UpdatePermissionRequest through a Parcel using six tagged fields: version (1), drive
 * id (2), permission id (3), role (4), a sharing-options flag (5) and account id (6).
 * writeToParcel frames them in one object header. readFromParcel scans field headers until that
 * header's end, decoding each by id, then calls the constructor. The raw Parcelable.Creator
 * methods createFromParcel and newArray delegate to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.UpdatePermissionRequest;

public class UpdatePermissionRequestCreator implements Parcelable.Creator {
    /**
     * Writes a UpdatePermissionRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link UpdatePermissionRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            UpdatePermissionRequest updatePermissionRequest, Parcel dest, int flags) {
        // The start position feeds finishObjectHeader after the sixth field, so any new field must
        // be written before that call.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, updatePermissionRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, updatePermissionRequest.driveId, flags, false);
        SafeParcelWriter.writeString(dest, 3, updatePermissionRequest.permissionId, false);
        // The role travels as a plain int under id 4 and is read back with readInt. Both sides
        // must keep the same id and type.
        SafeParcelWriter.writeInt(dest, 4, updatePermissionRequest.role);
        // The flag is written as a boolean under id 5, matching the readBoolean call in
        // readFromParcel.
        SafeParcelWriter.writeBoolean(dest, 5, updatePermissionRequest.sharingOptionsFlag);
        SafeParcelWriter.writeString(dest, 6, updatePermissionRequest.accountId, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public UpdatePermissionRequest readFromParcel(Parcel parcel) {
        // Each local keeps its default when its field is missing. For example, a parcel without
        // fields 4 and 5 yields role 0 and flag false.
        boolean sharingOptionsFlag = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String permissionId = null;
        String accountId = null;
        int role = 0;
        DriveId driveId = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Dispatch is by id, so field order in the parcel does not matter. A repeated id
            // overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    permissionId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    role = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    sharingOptionsFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    accountId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Ids beyond 6 are skipped using their header size, so the read still ends at
                    // end.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the position ends up past end, a field read beyond the object's declared size, so the
        // parse fails.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        // The constructor's arguments follow field-id order, not the order the locals are declared
        // in.
        return new UpdatePermissionRequest(version, driveId, permissionId,
                role, sharingOptionsFlag, accountId);
    }

    public UpdatePermissionRequest[] createArray(int size) {
        return new UpdatePermissionRequest[size];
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
