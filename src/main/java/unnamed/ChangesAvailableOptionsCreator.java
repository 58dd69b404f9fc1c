/*
 * Writes ChangesAvailableOptions as a safe-parcel block: a version code, an int size limit, a
 * repeat flag and a list of DriveSpace values under ids 1 to 4. createFromParcel restores each
 * value by id and builds the options only if reading stopped exactly at the block end. The nested
 * creator in ChangesAvailableEventCreator hands field 3 bytes to ChangesAvailableOptions.CREATOR,
 * which is how these options travel inside an event.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.events.ChangesAvailableOptions;

import java.util.ArrayList;

public class ChangesAvailableOptionsCreator implements Parcelable.Creator<ChangesAvailableOptions> {
    public static void writeChangesAvailableOptions(ChangesAvailableOptions changesAvailableOptions, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, changesAvailableOptions.versionCode);
        // changesSizeLimit and repeats go out as plain int and boolean fields. When they are
        // missing on read, they come back as 0 and false.
        SafeParcelWriter.writeInt(parcel, 2, changesAvailableOptions.changesSizeLimit);
        SafeParcelWriter.writeBoolean(parcel, 3, changesAvailableOptions.repeats);
        // Lists are written with writeTypedList, the typed-list form that the reader's
        // SafeParcelReader.createTypedList call decodes.
        SafeParcelWriter.writeTypedList(parcel, 4, changesAvailableOptions.spaces, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public ChangesAvailableOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean repeats = false;
        int changesSizeLimit = 0;
        int versionCode = 0;
        // spaces stays null when id 4 is absent, so the constructor can receive null here instead
        // of a list.
        ArrayList<DriveSpace> spaces = null;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    changesSizeLimit = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    repeats = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // Each element is rebuilt with DriveSpace.CREATOR, so the element type written
                    // at id 4 must be DriveSpace.
                    spaces = SafeParcelReader.createTypedList(parcel, header, DriveSpace.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new ChangesAvailableOptions(versionCode, changesSizeLimit, repeats, spaces);
        }
        // Reached only when the position ends beyond end. A field whose size pointed past the
        // block end produces this case.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public ChangesAvailableOptions[] newChangesAvailableOptionsArray(int size) {
        return new ChangesAvailableOptions[size];
    }

    @Override
    public ChangesAvailableOptions[] newArray(int size) {
        return newChangesAvailableOptionsArray(size);
    }
}
