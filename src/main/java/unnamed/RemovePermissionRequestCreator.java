/*
 * Encodes RemovePermissionRequest into a Parcel and decodes it back using five tagged fields:
 * version (1), drive id (2), permission id (3), a sharing-outside-domain flag (4) and account id
 * (5). writeToParcel frames them in a single object header. readFromParcel scans field headers
 * until that header's end, then calls the constructor with the collected values. The raw
 * Parcelable.Creator methods delegate to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.RemovePermissionRequest;

/**
 * An implementation of {@link android.os.Parcelable.Creator} for
 * {@link RemovePermissionRequest}.
 */
public class RemovePermissionRequestCreator implements Parcelable.Creator {
    /**
     * Writes a RemovePermissionRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link RemovePermissionRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            RemovePermissionRequest removePermissionRequest, Parcel dest, int flags) {
        // beginObjectHeader's start is consumed by finishObjectHeader after the last field, so
        // every write must stay between them.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, removePermissionRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, removePermissionRequest.driveId, flags, false);
        SafeParcelWriter.writeString(dest, 3, removePermissionRequest.permissionId, false);
        // The flag goes out with writeBoolean under id 4 and is read back with readBoolean. Both
        // sides must keep that id and type.
        SafeParcelWriter.writeBoolean(dest, 4, removePermissionRequest.allowSharingOutsideDomain);
        SafeParcelWriter.writeString(dest, 5, removePermissionRequest.accountId, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public RemovePermissionRequest readFromParcel(Parcel parcel) {
        String accountId = null;
        // Defaults apply to any field missing from the parcel. For example, without field 4 the
        // flag is false, and without field 5 accountId is null.
        boolean allowSharingOutsideDomain = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String permissionId = null;
        DriveId driveId = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Because dispatch is by id, field order in the parcel is irrelevant, and a duplicate
            // id simply overwrites.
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
                    allowSharingOutsideDomain = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    accountId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An id beyond 5 is skipped by its header size, so extra fields don't stop the
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the position has moved past end, a field read outside the object's declared size, so
        // the parse is aborted.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        // The constructor's argument order differs from the order the locals are declared in, so
        // it has to be kept as written.
        return new RemovePermissionRequest(
                version, driveId, permissionId, allowSharingOutsideDomain, accountId);
    }

    public RemovePermissionRequest[] createArray(int size) {
        return new RemovePermissionRequest[size];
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
