package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValuesSetDetails;

/**
 * A Parcelable Creator for ValuesSetDetails.
 */
public class ValuesSetDetailsCreator implements Parcelable.Creator<ValuesSetDetails> {

    /**
     * Writes four int fields with ids 1 to 4; readDetails maps each id to the constructor argument
     * in the same position.
     */
    public static void writeDetails(ValuesSetDetails valuesSetDetails, Parcel parcel, int flags) {
        int eventType = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, valuesSetDetails.a);
        SafeParcelWriter.writeInt(parcel, 2, valuesSetDetails.b);
        SafeParcelWriter.writeInt(parcel, 3, valuesSetDetails.c);
        SafeParcelWriter.writeInt(parcel, 4, valuesSetDetails.d);
        SafeParcelWriter.finishObjectHeader(parcel, eventType);
    }

    public ValuesSetDetails readDetails(Parcel parcel) {
        int captureDate = 0;
        // The returned value is the object's end position, which bounds the loop below.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int flags = 0;
        int source = 0;
        int index = 0;
        // Fields may come in any order; missing ones stay 0.
        while (parcel.dataPosition() < size) {
            int offset = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(offset)) {
                case 1:
                    index = SafeParcelReader.readInt(parcel, offset);
                    break;
                case 2:
                    source = SafeParcelReader.readInt(parcel, offset);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, offset);
                    break;
                case 4:
                    captureDate = SafeParcelReader.readInt(parcel, offset);
                    break;
                default:
                    // Unknown ids are skipped so extra fields from a newer writer do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, offset);
                    break;
            }
        }
        // Reading past the end means a field length overran the object.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + size, parcel);
        }
        // The arguments follow field ids 1 to 4.
        return new ValuesSetDetails(index, source, flags, captureDate);
    }

    public ValuesSetDetails[] createDetailsArray(int size) {
        return new ValuesSetDetails[size];
    }

    @Override
    public ValuesSetDetails createFromParcel(Parcel parcel) {
        return readDetails(parcel);
    }

    @Override
    public ValuesSetDetails[] newArray(int size) {
        return createDetailsArray(size);
    }
}
