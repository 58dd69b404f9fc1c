package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.events.ChangesAvailableOptions;

import java.util.ArrayList;

/**
 * Creator for ChangesAvailableOptions; field 4 is a typed list of DriveSpace read back with
 * DriveSpace.CREATOR.
 */
public class ChangesAvailableOptionsCreator implements Parcelable.Creator<ChangesAvailableOptions> {
    public static void writeChangesAvailableOptions(ChangesAvailableOptions changesAvailableOptions, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, changesAvailableOptions.a);
        SafeParcelWriter.writeInt(parcel, 2, changesAvailableOptions.b);
        SafeParcelWriter.writeBoolean(parcel, 3, changesAvailableOptions.c);
        // Lists are written with the b variant, the typed-list form that the reader's SafeParcelReader.createTypedList call
        // decodes.
        SafeParcelWriter.writeTypedList(parcel, 4, changesAvailableOptions.d, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public ChangesAvailableOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean booleanField3 = false;
        int intField2 = 0;
        int intField1 = 0;
        // The list stays null, not empty, when field 4 is absent from the parcel.
        ArrayList list = null;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    booleanField3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    list = SafeParcelReader.createTypedList(parcel, header, DriveSpace.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reaching end exactly confirms every field length was honoured; otherwise the overread
        // exception below is thrown.
        if (parcel.dataPosition() == end) {
            return new ChangesAvailableOptions(intField1, intField2, booleanField3, list);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public ChangesAvailableOptions[] newChangesAvailableOptionsArray(int size) {
        return new ChangesAvailableOptions[size];
    }

    @Override
    public ChangesAvailableOptions[] newArray(int size) {
        return newChangesAvailableOptionsArray(size);
    }
}
