package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.event.TextInsertedDetails;

/**
 * A Parcelable Creator for TextInsertedDetails.
 */
public class TextInsertedDetailsCreator implements Parcelable.Creator<TextInsertedDetails> {

    /**
     * Writes fields 1 to 3 in id order inside one object header; readDetails matches them by id,
     * so the ids here and there must stay paired.
     */
    public static void writeDetails(TextInsertedDetails textInsertedDetails, Parcel parcel, int flags) {
        // The returned value marks where the header was opened and must be passed to
        // finishObjectHeader to close the same object.
        int eventType = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, textInsertedDetails.a);
        SafeParcelWriter.writeInt(parcel, 2, textInsertedDetails.b);
        SafeParcelWriter.writeInt(parcel, 3, textInsertedDetails.c);
        SafeParcelWriter.finishObjectHeader(parcel, eventType);
    }

    public TextInsertedDetails readDetails(Parcel parcel) {
        int index = 0;
        // The returned value is the end position of this object in the parcel; the loop must stop
        // there.
        int captureDate = SafeParcelReader.validateObjectHeader(parcel);
        int flags = 0;
        int source = 0;
        // Fields may arrive in any order; any field that is absent keeps its default of 0.
        while (parcel.dataPosition() < captureDate) {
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
                default:
                    // Unknown ids are skipped so a newer writer with extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, offset);
                    break;
            }
        }
        // Ending past the object's end means a field header claimed more bytes than the object
        // holds.
        if (parcel.dataPosition() != captureDate) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + captureDate, parcel);
        }
        return new TextInsertedDetails(index, source, flags);
    }

    public TextInsertedDetails[] createDetailsArray(int size) {
        return new TextInsertedDetails[size];
    }

    @Override
    public TextInsertedDetails createFromParcel(Parcel parcel) {
        return readDetails(parcel);
    }

    @Override
    public TextInsertedDetails[] newArray(int size) {
        return createDetailsArray(size);
    }
}
