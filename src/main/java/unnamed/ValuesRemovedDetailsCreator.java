package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValuesRemovedDetails;

/**
 * A Parcelable Creator for ValuesRemovedDetails.
 */
public class ValuesRemovedDetailsCreator implements Parcelable.Creator<ValuesRemovedDetails> {

    /**
     * Field 5 is a string written with false, so a null string is left out instead of written as
     * an empty field.
     */
    public static void writeDetails(ValuesRemovedDetails valuesRemovedDetails, Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, valuesRemovedDetails.a);
        SafeParcelWriter.writeInt(out, 2, valuesRemovedDetails.b);
        SafeParcelWriter.writeInt(out, 3, valuesRemovedDetails.c);
        SafeParcelWriter.writeInt(out, 4, valuesRemovedDetails.d);
        SafeParcelWriter.writeString(out, 5, valuesRemovedDetails.e, false);
        SafeParcelWriter.writeInt(out, 6, valuesRemovedDetails.f);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    public ValuesRemovedDetails readDetails(Parcel parcel) {
        int offset = 0;
        // Despite its name, this holds the object's end position, and the loop and check below use
        // it that way.
        int flags = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 5 is absent, and it is then passed as null to the constructor.
        String md5 = null;
        int source = 0;
        int captureDate = 0;
        int timestamp = 0;
        int index = 0;
        while (parcel.dataPosition() < flags) {
            int opt = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(opt)) {
                case 1:
                    index = SafeParcelReader.readInt(parcel, opt);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readInt(parcel, opt);
                    break;
                case 3:
                    captureDate = SafeParcelReader.readInt(parcel, opt);
                    break;
                case 4:
                    source = SafeParcelReader.readInt(parcel, opt);
                    break;
                case 5:
                    md5 = SafeParcelReader.createString(parcel, opt);
                    break;
                case 6:
                    offset = SafeParcelReader.readInt(parcel, opt);
                    break;
                default:
                    // Unknown ids are skipped so extra fields from a newer writer do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(parcel, opt);
                    break;
            }
        }
        // Reading past the end means a field length overran the object.
        if (parcel.dataPosition() != flags) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + flags, parcel);
        }
        // The argument order must follow field ids 1 to 6.
        return new ValuesRemovedDetails(index, timestamp, captureDate, source, md5, offset);
    }

    public ValuesRemovedDetails[] createDetailsArray(int size) {
        return new ValuesRemovedDetails[size];
    }

    @Override
    public ValuesRemovedDetails createFromParcel(Parcel parcel) {
        return readDetails(parcel);
    }

    @Override
    public ValuesRemovedDetails[] newArray(int size) {
        return createDetailsArray(size);
    }
}
