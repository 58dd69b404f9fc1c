/*
 * Serializes GetPermissionsResponse as a safe-parcel object with a version at id 1, a typed list
 * of Permission at id 2 and an int at id 3. read reverses write by dispatching on each field's id
 * until the header's end position. The Creator overrides route platform calls to read and
 * createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.Permission;
import com.google.android.gms.drive.internal.GetPermissionsResponse;

import java.util.ArrayList;

public class GetPermissionsResponseCreator implements Parcelable.Creator {
    public static void write(GetPermissionsResponse getPermissionsResponse, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getPermissionsResponse.versionCode);
        // Each Permission is written through its own parceling. Because of the false, a null list
        // produces no field.
        SafeParcelWriter.writeTypedList(parcel, 2, getPermissionsResponse.permissions, false);
        // The int in c goes under id 3, and read hands it back as the third constructor argument.
        SafeParcelWriter.writeInt(parcel, 3, getPermissionsResponse.c);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GetPermissionsResponse read(Parcel parcel) {
        // intValue stays 0 when id 3 is absent.
        int intValue = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // permissions stays null, not empty, when id 2 is absent, so the constructor can receive
        // null.
        ArrayList<Permission> permissions = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The list is rebuilt element by element using Permission.CREATOR.
                    permissions = SafeParcelReader.createTypedList(parcel, header, Permission.CREATOR);
                    break;
                case 3:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // A field with an unknown id is skipped using its recorded length.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Only an exact stop at end builds the response. An overshoot means the data was
        // inconsistent and throws.
        if (parcel.dataPosition() == end) {
            return new GetPermissionsResponse(versionCode, permissions, intValue);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public GetPermissionsResponse[] createArray(int size) {
        return new GetPermissionsResponse[size];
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
