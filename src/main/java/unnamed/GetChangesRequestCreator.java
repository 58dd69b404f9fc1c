/*
 * Serializes GetChangesRequest into the safe-parcel format and rebuilds it from one, using five
 * tagged fields. Two of those fields are nested objects, a single ChangeSequenceNumber and a list
 * of DriveSpace, and each is written and read through its own CREATOR. write and read must agree
 * on ids 1 to 5. The Creator overrides just forward to read and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.ChangeSequenceNumber;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.internal.GetChangesRequest;

import java.util.ArrayList;

public class GetChangesRequestCreator implements Parcelable.Creator {
    public static void write(GetChangesRequest getChangesRequest, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getChangesRequest.versionCode);
        // The trailing false means a null changeSequenceNumber is not written at all, so read
        // leaves it null. flags pass through to the nested object's own writing.
        SafeParcelWriter.writeParcelable(parcel, 2, getChangesRequest.changeSequenceNumber, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, getChangesRequest.maxResults);
        // The list is written as a counted run of typed elements. A null list is omitted rather
        // than recorded, again because of the false.
        SafeParcelWriter.writeTypedList(parcel, 4, getChangesRequest.spaces, false);
        SafeParcelWriter.writeBoolean(parcel, 5, getChangesRequest.e);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GetChangesRequest read(Parcel parcel) {
        boolean flag = false;
        ArrayList<DriveSpace> spaces = null;
        // The header gives the object's size, and end is that size added to the current position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int maxResults = 0;
        ChangeSequenceNumber changeSequenceNumber = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested object is decoded inside field 2's span through
                    // ChangeSequenceNumber.CREATOR.
                    changeSequenceNumber = SafeParcelReader.createParcelable(parcel, header, ChangeSequenceNumber.CREATOR);
                    break;
                case 3:
                    maxResults = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Builds a new ArrayList of elements using DriveSpace.CREATOR. If id 4 never
                    // appears, spaces stays null rather than empty.
                    spaces = SafeParcelReader.createTypedList(parcel, header, DriveSpace.CREATOR);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the declared size keeps the reader aligned on the next header
                    // when a writer adds ids this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // If the position overshoots end, no partially read request is returned; the
        // ParseException below is thrown instead.
        if (parcel.dataPosition() == end) {
            return new GetChangesRequest(versionCode, changeSequenceNumber, maxResults, spaces, flag);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public GetChangesRequest[] createArray(int size) {
        return new GetChangesRequest[size];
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
