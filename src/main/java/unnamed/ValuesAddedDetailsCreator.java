package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails;

/**
 * A Parcelable Creator for ValuesAddedDetails.
 */
public class ValuesAddedDetailsCreator implements Parcelable.Creator<ValuesAddedDetails> {

    /**
     * Field 5 is a string written with false, so a null string is left out instead of written as
     * an empty field.
     */
    public static void writeDetails(ValuesAddedDetails valuesAddedDetails, Parcel out, int flags) {
        int mayBind = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, valuesAddedDetails.a);
        SafeParcelWriter.writeInt(out, 2, valuesAddedDetails.b);
        SafeParcelWriter.writeInt(out, 3, valuesAddedDetails.c);
        SafeParcelWriter.writeInt(out, 4, valuesAddedDetails.d);
        SafeParcelWriter.writeString(out, 5, valuesAddedDetails.e, false);
        SafeParcelWriter.writeInt(out, 6, valuesAddedDetails.f);
        SafeParcelWriter.finishObjectHeader(out, mayBind);
    }

    public ValuesAddedDetails readDetails(Parcel parcel) {
        int offset = 0;
        // The returned value is the object's end position, which bounds the loop below.
        int source = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null if field 5 is absent, and it is then passed as null to the constructor.
        String md5 = null;
        int flags = 0;
        int captureDate = 0;
        int timestamp = 0;
        int index = 0;
        // Fields may come in any order; missing ints stay 0.
        while (parcel.dataPosition() < source) {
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
                    flags = SafeParcelReader.readInt(parcel, opt);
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
        if (parcel.dataPosition() != source) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + source, parcel);
        }
        // The argument order must follow field ids 1 to 6, not the order the locals were declared
        // in.
        return new ValuesAddedDetails(index, timestamp, captureDate, flags, md5, offset);
    }

    public ValuesAddedDetails[] createDetailsArray(int size) {
        return new ValuesAddedDetails[size];
    }

    @Override
    public ValuesAddedDetails createFromParcel(Parcel parcel) {
        return readDetails(parcel);
    }

    @Override
    public ValuesAddedDetails[] newArray(int size) {
        return createDetailsArray(size);
    }
}
