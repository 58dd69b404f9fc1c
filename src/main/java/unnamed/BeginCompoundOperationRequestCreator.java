/*
 * Converts BeginCompoundOperationRequest to and from the tagged-field parcel format that
 * SafeParcelReader reads. writeRequest emits four numbered fields inside an object header.
 * readRequest walks those fields up to the header's end and keeps a default for any field that is
 * missing. createFromParcel and newArray only delegate to readRequest and createRequestArray, so
 * the field ids used when writing and when reading must stay paired.
 */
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
     * The start position from beginObjectHeader is handed back to finishObjectHeader, so every
     * field write must sit between these two calls; ids 1 to 4 here are the ids readRequest
     * matches.
     */
    public static void writeRequest(BeginCompoundOperationRequest request, Parcel buffer, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(buffer);
        SafeParcelWriter.writeInt(buffer, 1, request.versionCode);
        SafeParcelWriter.writeBoolean(buffer, 2, request.isCreation);
        SafeParcelWriter.writeString(buffer, 3, request.name, false);
        SafeParcelWriter.writeBoolean(buffer, 4, request.isUndoable);
        SafeParcelWriter.finishObjectHeader(buffer, start);
    }

    public BeginCompoundOperationRequest readRequest(Parcel buffer) {
        boolean isCreation = false;
        // The returned value is the object's end position, and it bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(buffer);
        String name = null;
        // Defaults apply when a field is absent: a parcel that carries only field 1 yields
        // isCreation false, a null name and isUndoable true.
        boolean isUndoable = true;
        int versionCode = 0;
        while (buffer.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(buffer);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(buffer, header);
                    break;
                case 2:
                    isCreation = SafeParcelReader.readBoolean(buffer, header);
                    break;
                case 3:
                    name = SafeParcelReader.createString(buffer, header);
                    break;
                case 4:
                    isUndoable = SafeParcelReader.readBoolean(buffer, header);
                    break;
                default:
                    // Unrecognised ids are skipped rather than rejected, so a parcel with an extra
                    // field 5 still parses here.
                    SafeParcelReader.skipUnknownField(buffer, header);
                    break;
            }
        }
        // Ending anywhere but exactly on end means a field read ran past the object's declared
        // size, so parsing fails with ParseException instead of returning partial data.
        if (buffer.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, buffer);
        }
        return new BeginCompoundOperationRequest(
                versionCode,
                isCreation,
                name,
                isUndoable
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
