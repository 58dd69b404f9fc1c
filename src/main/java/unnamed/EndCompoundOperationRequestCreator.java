package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.EndCompoundOperationRequest;

/**
 * A Parcelable Creator for EndCompoundOperationRequest.
 */
public class EndCompoundOperationRequestCreator implements Parcelable.Creator<EndCompoundOperationRequest> {

    /**
     * Only field 1 is written; the reader still skips any other ids it meets.
     */
    public static void writeRequest(EndCompoundOperationRequest request, Parcel buffer, int flags) {
        int version = SafeParcelWriter.beginObjectHeader(buffer);
        SafeParcelWriter.writeInt(buffer, 1, request.a);
        SafeParcelWriter.finishObjectHeader(buffer, version);
    }

    public EndCompoundOperationRequest readRequest(Parcel buffer) {
        // The returned value is the object's end position, which bounds the loop below.
        int version = SafeParcelReader.validateObjectHeader(buffer);
        // Stays 0 when field 1 is absent.
        int length = 0;
        while (buffer.dataPosition() < version) {
            int index = SafeParcelReader.readHeader(buffer);
            switch (SafeParcelReader.getFieldId(index)) {
                case 1:
                    length = SafeParcelReader.readInt(buffer, index);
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
        return new EndCompoundOperationRequest(length);
    }

    public EndCompoundOperationRequest[] createRequestArray(int size) {
        return new EndCompoundOperationRequest[size];
    }

    @Override
    public EndCompoundOperationRequest createFromParcel(Parcel buffer) {
        return readRequest(buffer);
    }

    @Override
    public EndCompoundOperationRequest[] newArray(int size) {
        return createRequestArray(size);
    }
}
