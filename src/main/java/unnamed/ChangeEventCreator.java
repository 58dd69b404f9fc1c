/*
 * Writes a ChangeEvent as a safe-parcel block with id 1 for the version code, id 2 for the DriveId
 * and id 3 for the change flags. It reads the block back by matching those same ids, so the fields
 * may arrive in any order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ChangeEvent;

public class ChangeEventCreator implements Parcelable.Creator<ChangeEvent> {
    public static void writeChangeEvent(ChangeEvent changeEvent, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, changeEvent.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, changeEvent.driveId, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, changeEvent.changeFlags);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public ChangeEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If id 3 is absent, changeFlags stays 0 and the event is built with that value.
        int changeFlags = 0;
        DriveId driveId = null;
        int versionCode = 0;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If the same id appears twice, the later value wins, because each case just reassigns
            // its local.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    changeFlags = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The constructor receives the values in field-id order 1, 2, 3. A new field needs a
            // matching id in the writer, a case here and an argument in this call.
            return new ChangeEvent(versionCode, driveId, changeFlags);
        }
        // Reached when the read position ends past end, meaning a field claimed more bytes than
        // the block holds. No partial event is returned.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public ChangeEvent[] newChangeEventArray(int size) {
        return new ChangeEvent[size];
    }

    @Override
    public ChangeEvent[] newArray(int size) {
        return newChangeEventArray(size);
    }
}
