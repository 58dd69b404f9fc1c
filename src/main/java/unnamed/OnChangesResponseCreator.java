/*
 * Serializes OnChangesResponse in the safe-parcel format with five tagged fields: a version, a
 * DataHolder, a typed list of DriveId, a ChangeSequenceNumber and a boolean at id 5. Nested values
 * use their own CREATORs on read. write and read must keep the same id for each field, and the
 * Creator overrides simply route to read and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.ChangeSequenceNumber;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.OnChangesResponse;

import java.util.ArrayList;

public class OnChangesResponseCreator implements Parcelable.Creator {
    public static void write(OnChangesResponse onChangesResponse, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, onChangesResponse.versionCode);
        // Nested parcelables receive the caller's flags. With false, a null DataHolder is not
        // written, so read leaves it null.
        SafeParcelWriter.writeParcelable(parcel, 2, onChangesResponse.dataHolder, flags, false);
        // Each DriveId is written as a typed element of the list under id 3.
        SafeParcelWriter.writeTypedList(parcel, 3, onChangesResponse.driveIds, false);
        // A null changeSequenceNumber is likewise left out.
        SafeParcelWriter.writeParcelable(parcel, 4, onChangesResponse.changeSequenceNumber, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 5, onChangesResponse.e);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public OnChangesResponse read(Parcel parcel) {
        // end bounds the loop and is checked once more after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        ArrayList<DriveId> driveIds = null;
        ChangeSequenceNumber changeSequenceNumber = null;
        boolean flag = false;
        DataHolder dataHolder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The DataHolder is rebuilt from field 2 alone via DataHolder.CREATOR.
                    dataHolder = SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                    break;
                case 3:
                    // A new ArrayList is built from DriveId.CREATOR. An absent id 3 leaves
                    // driveIds null instead of an empty list.
                    driveIds = SafeParcelReader.createTypedList(parcel, header, DriveId.CREATOR);
                    break;
                case 4:
                    // Decoded within field 4's span through ChangeSequenceNumber.CREATOR.
                    changeSequenceNumber = SafeParcelReader.createParcelable(parcel, header, ChangeSequenceNumber.CREATOR);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the declared size keeps later headers aligned when unknown ids
                    // appear.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Only an exact finish at end produces the response. Overshooting means some field's
            // size exceeded the object, and the code throws.
            return new OnChangesResponse(versionCode, dataHolder, driveIds, changeSequenceNumber, flag);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public OnChangesResponse[] createArray(int size) {
        return new OnChangesResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Forwards to createArray, which returns a typed array of nulls.
        return createArray(size);
    }
}
