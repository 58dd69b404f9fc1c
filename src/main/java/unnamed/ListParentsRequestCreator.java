/*
 * Serializes and deserializes ListParentsRequest as a safe-parcel object with two fields: the
 * version int at id 1 and a nested DriveId at id 2. The Creator overrides hand off to read and
 * createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.ListParentsRequest;

public class ListParentsRequestCreator implements Parcelable.Creator {
    public static void write(ListParentsRequest listParentsRequest, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, listParentsRequest.versionCode);
        // flags are forwarded to the DriveId's own writing. A null driveId is omitted because of
        // the false.
        SafeParcelWriter.writeParcelable(parcel, 2, listParentsRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public ListParentsRequest read(Parcel parcel) {
        // This call consumes the object header and yields the end bound that the loop and the
        // final check both use.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        DriveId driveId = null;
        // The loop ends when the position reaches end. Each field read moves the position forward
        // by that field's size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Field 2's bytes are handed to DriveId.CREATOR. When id 2 is absent, driveId
                    // stays null.
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // Unknown ids are stepped over rather than rejected.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A parcel whose fields overran end is rejected here instead of producing a request.
        if (parcel.dataPosition() == end) {
            return new ListParentsRequest(versionCode, driveId);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public ListParentsRequest[] createArray(int size) {
        return new ListParentsRequest[size];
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
