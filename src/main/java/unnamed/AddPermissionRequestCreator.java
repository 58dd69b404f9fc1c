/*
 * Converts AddPermissionRequest objects to and from the safe-parcel field format. write emits
 * fields tagged 1 through 7 inside a length-prefixed object header, and read walks those tagged
 * fields back until the header's end. Android reaches read through createFromParcel and reaches
 * arrays through newArray, so both directions must agree on each field id and type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Permission;
import com.google.android.gms.drive.internal.AddPermissionRequest;

/**
 * {@link Parcelable.Creator} for {@link AddPermissionRequest} objects.
 */
public class AddPermissionRequestCreator implements Parcelable.Creator {
    /**
     * Writes the {@link AddPermissionRequest} to the parcel.
     *
     * @param source source {@link AddPermissionRequest}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(AddPermissionRequest source, Parcel dest, int flags) {
        // The returned position marks where finishObjectHeader back-fills the object size, so that
        // call must run after every field is written.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        // With the final argument false, a null value writes no field at all, so read leaves the
        // matching local at its null default.
        SafeParcelWriter.writeParcelable(dest, 2, source.driveId, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, source.permission, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, source.sendNotificationMessage);
        SafeParcelWriter.writeString(dest, 5, source.notificationMessage, false);
        SafeParcelWriter.writeBoolean(dest, 6, source.sendSiteInviteEmail);
        SafeParcelWriter.writeString(dest, 7, source.showInviteIntent, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link AddPermissionRequest} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link AddPermissionRequest} data
     * @return {@link AddPermissionRequest} created from the given {@link Parcel}
     */
    public AddPermissionRequest read(Parcel in) {
        String showInviteIntent = null;
        // Reads the object header and returns the absolute parcel position where this object's
        // fields end; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(in);
        String notificationMessage = null;
        boolean sendNotificationMessage = false;
        Permission permission = null;
        DriveId driveId = null;
        boolean sendSiteInviteEmail = false;
        int versionCode = 0;
        // Fields are matched by id rather than by position, so their order on the wire does not
        // matter, and a repeated id keeps the last value read.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(in, header, DriveId.CREATOR);
                    break;
                case 3:
                    permission = SafeParcelReader.createParcelable(in, header, Permission.CREATOR);
                    break;
                case 4:
                    sendNotificationMessage = SafeParcelReader.readBoolean(in, header);
                    break;
                case 5:
                    notificationMessage = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    sendSiteInviteEmail = SafeParcelReader.readBoolean(in, header);
                    break;
                case 7:
                    showInviteIntent = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Unknown ids are stepped over by their encoded size, so a parcel can carry
                    // fields this reader does not know.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // The position must match end exactly. For example, with end at 120, a field whose data
        // runs to 124 leaves the position past end and the parse fails.
        if (in.dataPosition() == end) {
            return new AddPermissionRequest(versionCode, driveId, permission, sendNotificationMessage, notificationMessage, sendSiteInviteEmail, showInviteIntent);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public AddPermissionRequest[] createArray(int size) {
        return new AddPermissionRequest[size];
    }

    /**
     * Delegates to createArray so the array has the concrete element type.
     */
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }
}
