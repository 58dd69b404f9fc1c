/*
 * Converts EndCompoundOperationRequest to and from the tagged-field parcel format; for this type
 * the format holds only a version code under field id 1. readRequest reads up to the object
 * header's end and skips unknown ids, and createFromParcel and newArray delegate to it and to
 * createRequestArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.EndCompoundOperationRequest;

/**
 * A Parcelable Creator for EndCompoundOperationRequest.
 */
public class EndCompoundOperationRequestCreator implements Parcelable.Creator<EndCompoundOperationRequest> {

    public static void writeRequest(EndCompoundOperationRequest request, Parcel buffer, int flags) {
        // The start position from beginObjectHeader must be handed back to finishObjectHeader once
        // the field is written.
        int start = SafeParcelWriter.beginObjectHeader(buffer);
        SafeParcelWriter.writeInt(buffer, 1, request.versionCode);
        SafeParcelWriter.finishObjectHeader(buffer, start);
    }

    public EndCompoundOperationRequest readRequest(Parcel buffer) {
        // The returned end position bounds the loop. If field 1 never appears, versionCode stays
        // 0.
        int end = SafeParcelReader.validateObjectHeader(buffer);
        int versionCode = 0;
        while (buffer.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(buffer);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(buffer, header);
                    break;
                default:
                    // Ids other than 1 are skipped over, so a parcel that carries more fields
                    // still reads.
                    SafeParcelReader.skipUnknownField(buffer, header);
                    break;
            }
        }
        // A position past end means a read overran the declared object size, and that is reported
        // as ParseException.
        if (buffer.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, buffer);
        }
        return new EndCompoundOperationRequest(versionCode);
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
