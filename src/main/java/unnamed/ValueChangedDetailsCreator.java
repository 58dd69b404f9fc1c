/*
 * Converts ValueChangedDetails to and from the tagged-field parcel format; the object is a version
 * code under id 1 and a value index under id 2. writeDetails wraps both in an object header.
 * readDetails reads until the header's end, keeps 0 for any absent field and skips ids it does not
 * know. createFromParcel and newArray delegate to readDetails and createDetailsArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValueChangedDetails;

/**
 * A Parcelable Creator for ValueChangedDetails.
 */
public class ValueChangedDetailsCreator implements Parcelable.Creator<ValueChangedDetails> {

    public static void writeDetails(ValueChangedDetails valueChangedDetails, Parcel parcel, int flags) {
        // The start position must be handed to finishObjectHeader after both fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, valueChangedDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, valueChangedDetails.valueIndex);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public ValueChangedDetails readDetails(Parcel parcel) {
        int valueIndex = 0;
        // The end position bounds the loop below; if field 2 is missing, valueIndex stays 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    valueIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying a third field still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Overrunning end means a field read passed the declared object size, which is reported as
        // ParseException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new ValueChangedDetails(versionCode, valueIndex);
    }

    public ValueChangedDetails[] createDetailsArray(int size) {
        return new ValueChangedDetails[size];
    }

    @Override
    public ValueChangedDetails createFromParcel(Parcel parcel) {
        return readDetails(parcel);
    }

    @Override
    public ValueChangedDetails[] newArray(int size) {
        return createDetailsArray(size);
    }
}
