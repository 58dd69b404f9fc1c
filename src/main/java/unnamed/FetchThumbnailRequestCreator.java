/*
 * Writes a FetchThumbnailRequest as a safe-parcel block with a version code under id 1 and a
 * DriveId under id 2. createFromParcel restores both by id and builds the request only if reading
 * stops exactly at the block end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.FetchThumbnailRequest;

public class FetchThumbnailRequestCreator implements Parcelable.Creator<FetchThumbnailRequest> {
    public static void writeFetchThumbnailRequest(FetchThumbnailRequest fetchThumbnailRequest, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, fetchThumbnailRequest.versionCode);
        // The DriveId is nested as its own parcelable block inside field 2, with the caller's
        // flags passed on.
        SafeParcelWriter.writeParcelable(parcel, 2, fetchThumbnailRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public FetchThumbnailRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // driveId stays null if id 2 is absent, so the request can be built without a target id.
        DriveId driveId = null;
        int versionCode = 0;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // DriveId.CREATOR reads the nested object from within field 2's bytes.
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new FetchThumbnailRequest(versionCode, driveId);
        }
        // Reached when the read position ends beyond end. No request is returned in that case.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public FetchThumbnailRequest[] newFetchThumbnailRequestArray(int size) {
        return new FetchThumbnailRequest[size];
    }

    @Override
    public FetchThumbnailRequest[] newArray(int size) {
        return newFetchThumbnailRequestArray(size);
    }
}
