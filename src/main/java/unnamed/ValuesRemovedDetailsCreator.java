/*
 * Converts ValuesRemovedDetails to and from the tagged-field parcel format. The object has six
 * fields: a version code, an index, a value index, a value count, a movedToId string and a
 * movedToIndex. writeDetails places them under ids 1 to 6 inside an object header. readDetails
 * reads fields in any order up to the header's end and skips unknown ids. The Creator methods
 * delegate to readDetails and createDetailsArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValuesRemovedDetails;

/**
 * A Parcelable Creator for ValuesRemovedDetails.
 */
public class ValuesRemovedDetailsCreator implements Parcelable.Creator<ValuesRemovedDetails> {

    public static void writeDetails(ValuesRemovedDetails valuesRemovedDetails, Parcel out, int flags) {
        // beginObjectHeader's start must be passed to finishObjectHeader after all six writes, and
        // the ids here pair one-to-one with the cases in readDetails.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, valuesRemovedDetails.versionCode);
        SafeParcelWriter.writeInt(out, 2, valuesRemovedDetails.index);
        SafeParcelWriter.writeInt(out, 3, valuesRemovedDetails.valueIndex);
        SafeParcelWriter.writeInt(out, 4, valuesRemovedDetails.valueCount);
        SafeParcelWriter.writeString(out, 5, valuesRemovedDetails.movedToId, false);
        SafeParcelWriter.writeInt(out, 6, valuesRemovedDetails.movedToIndex);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public ValuesRemovedDetails readDetails(Parcel parcel) {
        // Every field has a default: ints start at 0 and movedToId at null, so a parcel holding
        // only ids 1 to 4 yields a null movedToId and a movedToIndex of 0.
        int movedToIndex = 0;
        // This holds the object's end position, and the loop and check below use it that way.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String movedToId = null;
        int valueCount = 0;
        int valueIndex = 0;
        int index = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    index = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    valueIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    valueCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // The string payload is read only when id 5 is present, and otherwise
                    // movedToId stays null.
                    movedToId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    movedToIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unrecognised ids keeps parsing working when a parcel has more
                    // fields than these six.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a read crossed the object's declared size, so ParseException
        // is raised.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new ValuesRemovedDetails(versionCode, index, valueIndex, valueCount, movedToId, movedToIndex);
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
