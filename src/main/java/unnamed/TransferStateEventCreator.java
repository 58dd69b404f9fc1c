/*
 * Writes a TransferStateEvent as a safe-parcel block holding a version code, an account name and a
 * typed list of TransferProgressData under ids 1 to 3. createFromParcel rebuilds each value by id
 * and builds the event only when reading stops exactly at the block end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.events.TransferStateEvent;
import com.google.android.gms.drive.events.internal.TransferProgressData;

import java.util.ArrayList;

public class TransferStateEventCreator implements Parcelable.Creator<TransferStateEvent> {
    public static void writeTransferStateEvent(TransferStateEvent transferStateEvent, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, transferStateEvent.versionCode);
        SafeParcelWriter.writeString(parcel, 2, transferStateEvent.accountName, false);
        // Each list element is written as a TransferProgressData entry under id 3. The reader
        // rebuilds the elements with that type's CREATOR.
        SafeParcelWriter.writeTypedList(parcel, 3, transferStateEvent.progressDataList, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public TransferStateEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If id 3 is absent, the list stays null. If id 2 is absent, accountName stays null. Both
        // nulls reach the constructor unchanged.
        ArrayList<TransferProgressData> progressDataList = null;
        String accountName = null;
        int versionCode = 0;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Elements are decoded one by one by TransferProgressData.CREATOR, so an
                    // element written as any other type would be misread.
                    progressDataList = SafeParcelReader.createTypedList(parcel, header, TransferProgressData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The arguments follow ids 1 to 3.
            return new TransferStateEvent(versionCode, accountName, progressDataList);
        }
        // Thrown when reading passed end, which means a field or list overran the block.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public TransferStateEvent[] newTransferStateEventArray(int size) {
        return new TransferStateEvent[size];
    }

    @Override
    public TransferStateEvent[] newArray(int size) {
        return newTransferStateEventArray(size);
    }
}
