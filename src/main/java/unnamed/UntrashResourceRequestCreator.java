/*
 * Moves UntrashResourceRequest across a Parcel as two tagged fields: version code (1) and drive id
 * (2). writeToParcel encloses them in a single object header. readFromParcel reads headers up to
 * that header's end, builds the drive id through DriveId.CREATOR, and constructs the request.
 * createFromParcel and newArray delegate to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.UntrashResourceRequest;

public class UntrashResourceRequestCreator implements Parcelable.Creator {
    /**
     * Writes a UntrashResourceRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link UntrashResourceRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            UntrashResourceRequest untrashResourceRequest, Parcel dest, int flags) {
        // The returned start is used by finishObjectHeader to close the object, so field writes
        // belong between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, untrashResourceRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, untrashResourceRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public UntrashResourceRequest readFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This stays null if the parcel has no field 2, so the constructor may receive a null
        // drive id.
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
                    // Ids with no case are skipped by their header size, so the loop still makes
                    // progress toward end.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A final position beyond end shows that a field overran the object, so the parse is
        // rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new UntrashResourceRequest(version, id);
    }

    public UntrashResourceRequest[] createArray(int size) {
        return new UntrashResourceRequest[size];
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
