/*
 * Writes a DriveServiceResponse as a safe-parcel block holding a version code under id 1 and a
 * service binder under id 2. createFromParcel restores both by id and builds the response only
 * when reading ends exactly at the block end.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.DriveServiceResponse;

public class DriveServiceResponseCreator implements Parcelable.Creator<DriveServiceResponse> {
    public static void writeDriveServiceResponse(DriveServiceResponse driveServiceResponse, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, driveServiceResponse.versionCode);
        // The binder goes straight into the parcel as field 2 instead of being wrapped in a
        // parcelable.
        SafeParcelWriter.writeIBinder(parcel, 2, driveServiceResponse.serviceBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public DriveServiceResponse createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // serviceBinder stays null if id 2 is absent, so the response can be built without a
        // binder.
        IBinder serviceBinder = null;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The binder is read directly with SafeParcelReader.readIBinder rather than through a creator.
                    serviceBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The constructor receives the version code first and the binder second, matching ids
            // 1 and 2.
            return new DriveServiceResponse(versionCode, serviceBinder);
        }
        // Thrown when the position has moved past end, which means a field read beyond the block.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public DriveServiceResponse[] newDriveServiceResponseArray(int size) {
        return new DriveServiceResponse[size];
    }

    @Override
    public DriveServiceResponse[] newArray(int size) {
        return newDriveServiceResponseArray(size);
    }
}
