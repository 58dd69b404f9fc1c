/*
 * Serializes StringListResponse into a Parcel and back as two tagged fields: the version under id
 * 1 and a list of strings under id 2. writeToParcel places them inside one object header.
 * readFromParcel reads field headers until that header's end and hands the values to the
 * constructor. createFromParcel and newArray satisfy the raw Parcelable.Creator interface by
 * delegating to the typed methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.StringListResponse;

import java.util.ArrayList;

/**
 * Parcelable.Creator for StringListResponse; unlike the request types, its fields are read through
 * accessors getVersion() and getValues().
 */
public class StringListResponseCreator implements Parcelable.Creator {
    /**
     * Writes a StringListResponse to a Parcel. Used in implementing {@link Parcelable}
     * for {@link StringListResponse}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(StringListResponse stringListResponse, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The write ids 1 and 2 must stay in step with the case labels in readFromParcel.
        SafeParcelWriter.writeInt(dest, 1, stringListResponse.getVersion());
        SafeParcelWriter.writeStringList(dest, 2, stringListResponse.getValues(), false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public StringListResponse readFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This remains null when the parcel has no field 2. A field that holds zero strings gives
        // an empty list instead.
        ArrayList<String> values = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    values = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    // Fields with unrecognised ids are stepped over by size, so the loop can still
                    // reach end.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position beyond end means a field read outside the object's declared bounds, so no
        // response is returned.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new StringListResponse(version, values);
    }

    /**
     * The array's elements start out null.
     */
    public StringListResponse[] createArray(int size) {
        return new StringListResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
