/*
 * Writes TrashResourceRequest to a Parcel and reads it back as two tagged fields: version code (1)
 * and drive id (2). writeToParcel wraps them in one object header. readFromParcel reads headers
 * until that header's end, builds the drive id with DriveId.CREATOR, and passes both values to the
 * constructor. createFromParcel and newArray forward to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.TrashResourceRequest;

public class TrashResourceRequestCreator implements Parcelable.Creator {
    /**
     * Writes a TrashResourceRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link TrashResourceRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            TrashResourceRequest trashResourceRequest, Parcel dest, int flags) {
        // finishObjectHeader relies on this start position, so both field writes must come between
        // the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, trashResourceRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, trashResourceRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public TrashResourceRequest readFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This is null if field 2 never appears. The request is then constructed with a null drive
        // id.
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
                    // An id other than 1 or 2 is skipped using its header size, so the read
                    // continues.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Overshooting end means a field consumed bytes beyond the object's size, so the parse is
        // rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new TrashResourceRequest(version, id);
    }

    public TrashResourceRequest[] createArray(int size) {
        return new TrashResourceRequest[size];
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
