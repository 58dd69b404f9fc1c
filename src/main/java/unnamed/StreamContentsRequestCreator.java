/*
 * Converts StreamContentsRequest to and from a Parcel as two tagged fields: version code (1) and
 * drive id (2). writeToParcel brackets them with an object header. readFromParcel loops over field
 * headers up to that header's end, decodes the drive id with DriveId.CREATOR, and builds the
 * request. createFromParcel and newArray forward to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.StreamContentsRequest;

public class StreamContentsRequestCreator implements Parcelable.Creator {
    /**
     * Writes a StreamContentsRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link StreamContentsRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            StreamContentsRequest streamContentsRequest, Parcel dest, int flags) {
        // The start position must be passed to finishObjectHeader after the fields, so nothing may
        // be written after that call for this object.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, streamContentsRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, streamContentsRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public StreamContentsRequest readFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This stays null when field 2 is missing, and version stays 0 without field 1.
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
                    // Unknown ids are skipped by their header's size, so a parcel carrying extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Passing end signals that a field read beyond the object's declared size, and the read
        // fails.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new StreamContentsRequest(version, id);
    }

    public StreamContentsRequest[] createArray(int size) {
        return new StreamContentsRequest[size];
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
