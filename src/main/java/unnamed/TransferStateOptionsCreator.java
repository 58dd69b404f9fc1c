/*
 * Writes TransferStateOptions as a safe-parcel block with a version code under id 1 and a typed
 * list of DriveSpace values under id 2. createFromParcel restores both by id and builds the
 * options only when reading stops exactly at the block end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.events.TransferStateOptions;

import java.util.ArrayList;

public class TransferStateOptionsCreator implements Parcelable.Creator<TransferStateOptions> {
    public static void writeTransferStateOptions(TransferStateOptions transferStateOptions, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, transferStateOptions.versionCode);
        // The spaces list is written as typed DriveSpace elements under id 2.
        SafeParcelWriter.writeTypedList(parcel, 2, transferStateOptions.spaces, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public TransferStateOptions createFromParcel(Parcel parcel) {
        // spaces stays null if id 2 is absent. Declaring it before validateObjectHeader has no
        // effect on what is read.
        ArrayList<DriveSpace> spaces = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // DriveSpace.CREATOR rebuilds each element, so the list written at id 2 must
                    // hold DriveSpace values.
                    spaces = SafeParcelReader.createTypedList(parcel, header, DriveSpace.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The arguments follow ids 1 and 2.
            return new TransferStateOptions(versionCode, spaces);
        }
        // Reached when the position ends past end after the loop.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public TransferStateOptions[] newTransferStateOptionsArray(int size) {
        return new TransferStateOptions[size];
    }

    @Override
    public TransferStateOptions[] newArray(int size) {
        return newTransferStateOptionsArray(size);
    }
}
