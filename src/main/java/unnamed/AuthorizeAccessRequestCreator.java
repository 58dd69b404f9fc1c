/*
 * Converts AuthorizeAccessRequest objects to and from a Parcel using a field-tagged layout.
 * writeToParcel writes the version code, app id and drive id under ids 1 to 3 inside one object
 * header. readFromParcel walks that header back and builds a new object. createFromParcel and
 * newArray satisfy the raw Parcelable.Creator interface by forwarding to the typed readFromParcel
 * and createArray. The field ids must stay identical on the write side and the read side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.AuthorizeAccessRequest;

public class AuthorizeAccessRequestCreator implements Parcelable.Creator {
    /**
     * Writes a AuthorizeAccessRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link AuthorizeAccessRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            AuthorizeAccessRequest authorizeAccessRequest, Parcel dest, int flags) {
        // finishObjectHeader needs the start position returned here to close the header, so every
        // field write has to sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, authorizeAccessRequest.versionCode);
        SafeParcelWriter.writeLong(dest, 2, authorizeAccessRequest.appId);
        SafeParcelWriter.writeParcelable(dest, 3, authorizeAccessRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public AuthorizeAccessRequest readFromParcel(Parcel parcel) {
        int versionCode = 0;
        // The returned end is the position just past this object's data. For example, a parcel
        // carrying only fields 1 and 3 leaves appId at its default of 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long appId = 0;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are matched by id, not by position, so they may arrive in any order. If an id
            // repeats, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    appId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // An id with no case, such as 4, is stepped over using the size in its header,
                    // so the read carries on.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the position is past end, some field read beyond the object's declared size, so the
        // parse fails instead of returning the object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new AuthorizeAccessRequest(versionCode, appId, driveId);
    }

    public AuthorizeAccessRequest[] createArray(int size) {
        return new AuthorizeAccessRequest[size];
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
