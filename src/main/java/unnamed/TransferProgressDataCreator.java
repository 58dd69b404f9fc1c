/*
 * Writes TransferProgressData as a safe-parcel block of six fields and rebuilds it from the same
 * ids. The fields are a version code, the int field b, a DriveId, the int field d, and two longs
 * for bytes transferred and total bytes. The writer and the reader must keep ids 5 and 6 on the
 * long calls, because reading a long field as an int would misread its bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.internal.TransferProgressData;

public class TransferProgressDataCreator implements Parcelable.Creator<TransferProgressData> {
    public static void writeTransferProgressData(TransferProgressData transferProgressData, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, transferProgressData.versionCode);
        // Field b goes out under id 2 and comes back as intField2.
        SafeParcelWriter.writeInt(parcel, 2, transferProgressData.b);
        SafeParcelWriter.writeParcelable(parcel, 3, transferProgressData.driveId, flags, false);
        // Field d goes out under id 4 and comes back as intField4.
        SafeParcelWriter.writeInt(parcel, 4, transferProgressData.d);
        SafeParcelWriter.writeLong(parcel, 5, transferProgressData.bytesTransferred);
        SafeParcelWriter.writeLong(parcel, 6, transferProgressData.totalBytes);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public TransferProgressData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        int intField4 = 0;
        int intField2 = 0;
        int versionCode = 0;
        long bytesTransferred = 0;
        // Defaults apply to any id that is absent. For example, a block holding ids 1, 3 and 5
        // yields intField2 0, intField4 0 and totalBytes 0, with bytesTransferred set.
        long totalBytes = 0;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 4:
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // Both byte counts are read as 64-bit longs, so values above the int range
                    // survive the round trip.
                    bytesTransferred = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    totalBytes = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The arguments follow id order 1 to 6, so swapping intField2 and intField4 would
            // compile and still mix up b and d.
            return new TransferProgressData(versionCode, intField2, driveId, intField4, bytesTransferred, totalBytes);
        }
        // Reached when the position has passed end after the loop.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public TransferProgressData[] newTransferProgressDataArray(int size) {
        return new TransferProgressData[size];
    }

    @Override
    public TransferProgressData[] newArray(int size) {
        return newTransferProgressDataArray(size);
    }
}
