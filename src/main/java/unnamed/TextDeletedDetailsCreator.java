/*
 * Converts TextDeletedDetails to and from the tagged-field parcel format; the object is three
 * ints: a version code, an index and a value index. writeDetails wraps field ids 1 to 3 in an
 * object header. readDetails reads fields until the header's end in whatever order they arrive and
 * skips unknown ids. The Creator methods delegate to readDetails and createDetailsArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.TextDeletedDetails;

/**
 * A Parcelable Creator for TextDeletedDetails.
 */
public class TextDeletedDetailsCreator implements Parcelable.Creator<TextDeletedDetails> {

    public static void writeDetails(TextDeletedDetails textDeletedDetails, Parcel parcel, int flags) {
        // beginObjectHeader's start position goes back into finishObjectHeader, so the three field
        // writes must stay between these calls, using the ids readDetails matches.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, textDeletedDetails.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, textDeletedDetails.index);
        SafeParcelWriter.writeInt(parcel, 3, textDeletedDetails.valueIndex);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public TextDeletedDetails readDetails(Parcel parcel) {
        int versionCode = 0;
        // The end position bounds the loop. Any field that never appears stays 0, so a parcel
        // holding only field 1 gives index 0 and valueIndex 0.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int valueIndex = 0;
        int index = 0;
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
                default:
                    // Unknown ids are skipped, so a parcel with added fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping past end means a read overran the declared object size, so ParseException is
        // thrown instead of returning a partly read object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new TextDeletedDetails(versionCode, index, valueIndex);
    }

    public TextDeletedDetails[] createDetailsArray(int size) {
        return new TextDeletedDetails[size];
    }

    @Override
    public TextDeletedDetails createFromParcel(Parcel parcel) {
        return readDetails(parcel);
    }

    @Override
    public TextDeletedDetails[] newArray(int size) {
        return createDetailsArray(size);
    }
}
