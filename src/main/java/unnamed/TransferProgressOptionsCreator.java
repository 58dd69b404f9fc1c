/*
 * Writes TransferProgressOptions as a safe-parcel block with a version code under id 1 and the int
 * field b under id 2. createFromParcel restores both and builds the options only if reading stops
 * exactly at the block end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.events.TransferProgressOptions;

public class TransferProgressOptionsCreator implements Parcelable.Creator<TransferProgressOptions> {
    public static void writeTransferProgressOptions(TransferProgressOptions transferProgressOptions, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, transferProgressOptions.versionCode);
        // Field b is written under id 2 and read back into intField2.
        SafeParcelWriter.writeInt(parcel, 2, transferProgressOptions.b);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public TransferProgressOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // intField2 stays 0 if id 2 is absent, so the options are built with 0 for b.
        int intField2 = 0;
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
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The arguments follow ids 1 and 2.
            return new TransferProgressOptions(versionCode, intField2);
        }
        // Reached when the read position ends beyond end, meaning a field overran the block.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public TransferProgressOptions[] newTransferProgressOptionsArray(int size) {
        return new TransferProgressOptions[size];
    }

    @Override
    public TransferProgressOptions[] newArray(int size) {
        return newTransferProgressOptionsArray(size);
    }
}
