/*
 * Converts ValuesAddedDetails to and from the tagged-field parcel format. The object has six
 * fields: a version code, an index, a value index, a value count, a movedFromId string and a
 * movedFromIndex. writeDetails places them under ids 1 to 6 inside an object header. readDetails
 * walks fields up to the header's end in any order and skips unknown ids. The Creator methods
 * delegate to readDetails and createDetailsArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.ValuesAddedDetails;

/**
 * A Parcelable Creator for ValuesAddedDetails.
 */
public class ValuesAddedDetailsCreator implements Parcelable.Creator<ValuesAddedDetails> {

    public static void writeDetails(ValuesAddedDetails valuesAddedDetails, Parcel out, int flags) {
        // The start position goes back into finishObjectHeader after field 6, and the ids used
        // here must match the cases in readDetails.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, valuesAddedDetails.versionCode);
        SafeParcelWriter.writeInt(out, 2, valuesAddedDetails.index);
        SafeParcelWriter.writeInt(out, 3, valuesAddedDetails.valueIndex);
        SafeParcelWriter.writeInt(out, 4, valuesAddedDetails.valueCount);
        SafeParcelWriter.writeString(out, 5, valuesAddedDetails.movedFromId, false);
        SafeParcelWriter.writeInt(out, 6, valuesAddedDetails.movedFromIndex);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public ValuesAddedDetails readDetails(Parcel parcel) {
        int movedFromIndex = 0;
        // The end position bounds the loop. Fields that never arrive keep their defaults, so a
        // parcel without ids 5 and 6 gives a null movedFromId and a movedFromIndex of 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String movedFromId = null;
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
                    // createString reads the field's string payload; when the field is absent,
                    // movedFromId stays null.
                    movedFromId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    movedFromIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Ids beyond 6 are skipped rather than rejected, so a parcel with more fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means a read overran the declared object size, so ParseException is
        // thrown instead of building a partly read object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new ValuesAddedDetails(versionCode, index, valueIndex, valueCount, movedFromId, movedFromIndex);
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
