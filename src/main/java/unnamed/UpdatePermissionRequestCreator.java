package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.UpdatePermissionRequest;

/**
 * Parcelable.Creator for UpdatePermissionRequest; its six fields (1 to 6) must match between
 * writeToParcel and readFromParcel.
 */
public class UpdatePermissionRequestCreator implements Parcelable.Creator {
    /**
     * Writes a UpdatePermissionRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link UpdatePermissionRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            UpdatePermissionRequest updatePermissionRequest, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, updatePermissionRequest.a);
        SafeParcelWriter.writeParcelable(dest, 2, updatePermissionRequest.b, flags, false);
        SafeParcelWriter.writeString(dest, 3, updatePermissionRequest.c, false);
        // Field 4 is an int and field 5 a boolean; their read methods must match these types.
        SafeParcelWriter.writeInt(dest, 4, updatePermissionRequest.d);
        SafeParcelWriter.writeBoolean(dest, 5, updatePermissionRequest.e);
        SafeParcelWriter.writeString(dest, 6, updatePermissionRequest.f, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public UpdatePermissionRequest readFromParcel(Parcel parcel) {
        boolean sharingOptionsFlag = false;
        int start = SafeParcelReader.validateObjectHeader(parcel);
        String updateTransparentUpgradeOwnerPermissions = null;
        String accountId = null;
        int role = 0;
        DriveId driveId = null;
        int version = 0;
        // Absent fields keep their defaults: null strings and DriveId, role 0, and a false flag.
        while (parcel.dataPosition() < start) {
            int fieldId = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, fieldId, DriveId.CREATOR);
                    break;
                case 3:
                    updateTransparentUpgradeOwnerPermissions = SafeParcelReader.createString(parcel, fieldId);
                    break;
                case 4:
                    role = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 5:
                    sharingOptionsFlag = SafeParcelReader.readBoolean(parcel, fieldId);
                    break;
                case 6:
                    accountId = SafeParcelReader.createString(parcel, fieldId);
                    break;
                default:
                    // Unknown field numbers are skipped for compatibility.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // A field that read past the object's end causes a parse error.
        if (parcel.dataPosition() != start) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + start,
                    parcel);
        }
        // The argument order here must match the constructor, not the order in which fields
        // arrived.
        return new UpdatePermissionRequest(version, driveId, updateTransparentUpgradeOwnerPermissions,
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
