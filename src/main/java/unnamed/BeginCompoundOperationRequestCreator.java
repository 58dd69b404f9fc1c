package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.BeginCompoundOperationRequest;

/**
 * A Parcelable Creator for BeginCompoundOperationRequest.
 */
public class BeginCompoundOperationRequestCreator
        implements Parcelable.Creator<BeginCompoundOperationRequest> {

    /**
     * Field 3 is written with false, so a null string is left out and the reader keeps null.
     */
    public static void writeRequest(BeginCompoundOperationRequest request, Parcel buffer, int flags) {
        int version = SafeParcelWriter.beginObjectHeader(buffer);
        SafeParcelWriter.writeInt(buffer, 1, request.a);
        SafeParcelWriter.writeBoolean(buffer, 2, request.b);
        SafeParcelWriter.writeString(buffer, 3, request.c, false);
        SafeParcelWriter.writeBoolean(buffer, 4, request.d);
        SafeParcelWriter.finishObjectHeader(buffer, version);
    }

    public BeginCompoundOperationRequest readRequest(Parcel buffer) {
        boolean isLast = false;
        // The returned value is the object's end position, not a version, and it bounds the loop
        // below.
        int version = SafeParcelReader.validateObjectHeader(buffer);
        String regardPosition = null;
        // Defaults to true, unlike the other fields, so a parcel without field 4 gives true there.
        boolean isReciprocal = true;
        int length = 0;
        while (buffer.dataPosition() < version) {
            int index = SafeParcelReader.readHeader(buffer);
            switch (SafeParcelReader.getFieldId(index)) {
                case 1:
                    length = SafeParcelReader.readInt(buffer, index);
                    break;
                case 2:
                    isLast = SafeParcelReader.readBoolean(buffer, index);
                    break;
                case 3:
                    regardPosition = SafeParcelReader.createString(buffer, index);
                    break;
                case 4:
                    isReciprocal = SafeParcelReader.readBoolean(buffer, index);
                    break;
                default:
                    // Unknown ids are skipped so extra fields from a newer writer do not break
                    // parsing.
                    SafeParcelReader.skipUnknownField(buffer, index);
                    break;
            }
        }
        // Reading past the end means a field length overran the object.
        if (buffer.dataPosition() != version) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + version, buffer);
        }
        return new BeginCompoundOperationRequest(
                length,
                isLast,
                regardPosition,
                isReciprocal
        );
    }

    public BeginCompoundOperationRequest[] createRequestArray(int size) {
        return new BeginCompoundOperationRequest[size];
    }

    @Override
    public BeginCompoundOperationRequest createFromParcel(Parcel parcel) {
        return readRequest(parcel);
    }

    @Override
    public BeginCompoundOperationRequest[] newArray(int size) {
        return createRequestArray(size);
    }
}
