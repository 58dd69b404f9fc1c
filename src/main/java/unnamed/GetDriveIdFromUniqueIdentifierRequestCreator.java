/*
 * Moves GetDriveIdFromUniqueIdentifierRequest across a Parcel as three tagged fields: an int at id
 * 1, a string at id 2 and a boolean at id 3. write frames them in an object header whose length
 * read later uses as its stop point. The Creator overrides delegate to read and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.GetDriveIdFromUniqueIdentifierRequest;

public class GetDriveIdFromUniqueIdentifierRequestCreator implements Parcelable.Creator {
    public static void write(GetDriveIdFromUniqueIdentifierRequest getDriveIdFromUniqueIdentifierRequest, Parcel parcel, int flags) {
        // The header position is kept so that finishObjectHeader can patch in the final length
        // after all three fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getDriveIdFromUniqueIdentifierRequest.versionCode);
        // The string is omitted when null, so read leaves uniqueIdentifier null rather than
        // producing an empty string.
        SafeParcelWriter.writeString(parcel, 2, getDriveIdFromUniqueIdentifierRequest.uniqueIdentifier, false);
        SafeParcelWriter.writeBoolean(parcel, 3, getDriveIdFromUniqueIdentifierRequest.c);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GetDriveIdFromUniqueIdentifierRequest read(Parcel parcel) {
        boolean flag = false;
        // The defaults below (0, null and false) are what the request receives for any id the
        // parcel lacks.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String uniqueIdentifier = null;
        // The loop runs by position, not by a field count. Each read advances by the current
        // field's declared size.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The string is read within field 2's span. If the writer omitted a null
                    // identifier, this case never runs.
                    uniqueIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // An unrecognized id is passed over whole, so the remaining fields still line
                    // up.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // An exact match with end confirms the last field closed at the object's boundary.
        if (parcel.dataPosition() == end) {
            return new GetDriveIdFromUniqueIdentifierRequest(versionCode, uniqueIdentifier, flag);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public GetDriveIdFromUniqueIdentifierRequest[] createArray(int size) {
        return new GetDriveIdFromUniqueIdentifierRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Delegates so that the platform's untyped newArray hands back a typed array of nulls.
        return createArray(size);
    }
}
