/*
 * Writes a ChangesAvailableEvent as a safe-parcel block holding a version code, an account name
 * string and a nested ChangesAvailableOptions object under ids 1 to 3. createFromParcel rebuilds
 * the event from the same ids and checks that reading stopped exactly at the block end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.events.ChangesAvailableEvent;
import com.google.android.gms.drive.events.ChangesAvailableOptions;

public class ChangesAvailableEventCreator implements Parcelable.Creator<ChangesAvailableEvent> {
    public static void writeChangesAvailableEvent(ChangesAvailableEvent changesAvailableEvent, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, changesAvailableEvent.versionCode);
        // Passing false skips a null string entirely, so a reader then keeps accountName as null.
        SafeParcelWriter.writeString(parcel, 2, changesAvailableEvent.accountName, false);
        // The options object is written as its own nested block inside field 3, with the caller's
        // flags passed on.
        SafeParcelWriter.writeParcelable(parcel, 3, changesAvailableEvent.changesAvailableOptions, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public ChangesAvailableEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // accountName stays null whether the writer skipped a null name or id 2 is absent
        // altogether, so the rebuilt event cannot tell these two cases apart.
        String accountName = null;
        ChangesAvailableOptions changesAvailableOptions = null;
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
                    // ChangesAvailableOptions.CREATOR decodes the nested object from the bytes of
                    // field 3. A fault inside it surfaces from this call rather than from the end
                    // check below.
                    changesAvailableOptions = SafeParcelReader.createParcelable(parcel, header, ChangesAvailableOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new ChangesAvailableEvent(versionCode, accountName, changesAvailableOptions);
        }
        // Thrown when the position has passed end after the loop. Any values read so far are
        // discarded with the exception.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public ChangesAvailableEvent[] newChangesAvailableEventArray(int size) {
        return new ChangesAvailableEvent[size];
    }

    @Override
    public ChangesAvailableEvent[] newArray(int size) {
        return newChangesAvailableEventArray(size);
    }
}
