/*
 * Moves CheckResourceIdsExistRequest across a Parcel as two tagged fields: the version under id 1
 * and the file-id string list under id 2. writeToParcel takes both through the object's getVersion
 * and getFileIds accessors and wraps them in one object header. readFromParcel reads fields by id
 * up to that header's end and builds a new request. createFromParcel and newArray delegate to the
 * typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.CheckResourceIdsExistRequest;

import java.util.ArrayList;

public class CheckResourceIdsExistRequestCreator implements Parcelable.Creator {
    /**
     * Writes a {@link CheckResourceIdsExistRequest} to a Parcel.
     * Used in implementing {@link Parcelable} for {@link CheckResourceIdsExistRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(CheckResourceIdsExistRequest object, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The ids used here must match the case labels in readFromParcel, or the values land in
        // the wrong field or get skipped.
        SafeParcelWriter.writeInt(dest, 1, object.getVersion());
        SafeParcelWriter.writeStringList(dest, 2, object.getFileIds(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public CheckResourceIdsExistRequest readFromParcel(Parcel in) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        // This stays null if field 2 is absent, so the constructor can receive a null list.
        ArrayList<String> fileIds = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    fileIds = SafeParcelReader.createStringList(in, header);
                    break;
                default:
                    // An unknown id, such as 5, is skipped by its recorded size, so the loop still
                    // reaches end.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Stopping anywhere but exactly at end means a field read past the object's bounds, so the
        // object is rejected.
        if (in.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end, in);
        }
        return new CheckResourceIdsExistRequest(version, fileIds);
    }

    public CheckResourceIdsExistRequest[] createArray(int size) {
        return new CheckResourceIdsExistRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return readFromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
