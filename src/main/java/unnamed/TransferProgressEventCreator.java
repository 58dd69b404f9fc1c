/*
 * Writes a TransferProgressEvent as a safe-parcel block with a version code under id 1 and a
 * nested TransferProgressData under id 2. createFromParcel restores both and builds the event only
 * if reading stops exactly at the block end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.events.TransferProgressEvent;
import com.google.android.gms.drive.events.internal.TransferProgressData;

public class TransferProgressEventCreator implements Parcelable.Creator<TransferProgressEvent> {
    public static void writeTransferProgressEvent(TransferProgressEvent transferProgressEvent, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, transferProgressEvent.versionCode);
        // The progress data is written as its own nested block inside field 2, with the caller's
        // flags passed on.
        SafeParcelWriter.writeParcelable(parcel, 2, transferProgressEvent.transferProgressData, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public TransferProgressEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // transferProgressData stays null if id 2 is absent, so the event can carry no progress
        // data.
        TransferProgressData transferProgressData = null;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // TransferProgressData.CREATOR decodes the nested block from field 2's bytes.
                    // Any overrun inside it is raised from that creator.
                    transferProgressData = SafeParcelReader.createParcelable(parcel, header, TransferProgressData.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new TransferProgressEvent(versionCode, transferProgressData);
        }
        // Thrown when reading ended past end. No event is built from partial data.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public TransferProgressEvent[] newTransferProgressEventArray(int size) {
        return new TransferProgressEvent[size];
    }

    @Override
    public TransferProgressEvent[] newArray(int size) {
        return newTransferProgressEventArray(size);
    }
}
