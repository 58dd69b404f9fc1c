/*
 * Converts LoadRealtimeRequest to and from a safe-parcel object with seven tagged fields.
 * Alongside the version and a DriveId, ids 3 to 7 carry a boolean, a string list, a boolean, a
 * DataHolder and a string, as write's calls show. read collects them in any order into locals and
 * passes them to the constructor in id order. The Creator overrides delegate to read and
 * createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.LoadRealtimeRequest;

import java.util.ArrayList;

public class LoadRealtimeRequestCreator implements Parcelable.Creator {
    public static void write(LoadRealtimeRequest loadRealtimeRequest, Parcel parcel, int flags) {
        // start marks the header, which is backfilled with the total length once all seven fields
        // are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, loadRealtimeRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, loadRealtimeRequest.driveId, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, loadRealtimeRequest.c);
        // The string list is written as a count followed by its strings. A null list is skipped
        // because of the false.
        SafeParcelWriter.writeStringList(parcel, 4, loadRealtimeRequest.d, false);
        SafeParcelWriter.writeBoolean(parcel, 5, loadRealtimeRequest.e);
        // The DataHolder is nested through its own parceling with the same flags.
        SafeParcelWriter.writeParcelable(parcel, 6, loadRealtimeRequest.f, flags, false);
        SafeParcelWriter.writeString(parcel, 7, loadRealtimeRequest.g, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public LoadRealtimeRequest read(Parcel parcel) {
        // The locals below start at 0, null or false, and any id missing from the parcel leaves
        // its value in place.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String str = null;
        ArrayList<String> arrayList = null;
        boolean secondFlag = false;
        DataHolder dataHolder = null;
        boolean firstFlag = false;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    // createStringList builds a new ArrayList from field 4's contents.
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    // The nested DataHolder is read from its field span using DataHolder.CREATOR.
                    dataHolder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 7:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by size, which keeps later fields readable.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The constructor arguments follow ids 1 to 7, not the order in which the locals were
            // declared. The two booleans must not be swapped.
            return new LoadRealtimeRequest(versionCode, driveId, firstFlag, arrayList, secondFlag, dataHolder, str);
        }
        // Reached only when the position passed end, meaning a field's declared size overran the
        // object.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public LoadRealtimeRequest[] createArray(int size) {
        return new LoadRealtimeRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
