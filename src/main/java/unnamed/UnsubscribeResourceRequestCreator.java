/*
 * Encodes UnsubscribeResourceRequest into a Parcel and decodes it using two tagged fields: version
 * code (1) and drive id (2). writeToParcel frames both in an object header. readFromParcel loops
 * until that header's end, dispatching on field id and decoding the drive id with DriveId.CREATOR.
 * The untyped createFromParcel and newArray forward to the typed readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.UnsubscribeResourceRequest;

public class UnsubscribeResourceRequestCreator implements Parcelable.Creator {
    /**
     * Writes a UnsubscribeResourceRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link UnsubscribeResourceRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            UnsubscribeResourceRequest unsubscribeResourceRequest, Parcel dest, int flags) {
        // This start is given to finishObjectHeader after the fields, so both writes must fall
        // between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, unsubscribeResourceRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, unsubscribeResourceRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public UnsubscribeResourceRequest readFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This keeps its null default when field 2 is absent, just as version keeps 0 without
        // field 1.
        DriveId id = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    // An unknown id, such as 3, is skipped by the size in its header, so extra
                    // fields are tolerated.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means some field read outside the object's declared size, and the read
        // throws.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new UnsubscribeResourceRequest(version, id);
    }

    public UnsubscribeResourceRequest[] createArray(int size) {
        return new UnsubscribeResourceRequest[size];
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
