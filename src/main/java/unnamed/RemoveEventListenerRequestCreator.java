package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.TransferProgressOptions;
import com.google.android.gms.drive.internal.RemoveEventListenerRequest;

/**
 * Parcelable.Creator for RemoveEventListenerRequest; the field numbers written here must match the
 * cases read in readFromParcel.
 */
public class RemoveEventListenerRequestCreator implements Parcelable.Creator {
    /**
     * Writes a RemoveEventListenerRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link RemoveEventListenerRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            RemoveEventListenerRequest removeEventListenerRequest, Parcel dest, int flags) {
        // The returned position is needed by finishObjectHeader to record the object's total size.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, removeEventListenerRequest.a);
        SafeParcelWriter.writeParcelable(dest, 2, removeEventListenerRequest.b, flags, false);
        SafeParcelWriter.writeInt(dest, 3, removeEventListenerRequest.c);
        SafeParcelWriter.writeParcelable(dest, 4, removeEventListenerRequest.d, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public RemoveEventListenerRequest readFromParcel(Parcel parcel) {
        int version = 0;
        TransferProgressOptions transferProgressOptions = null;
        int start = SafeParcelReader.validateObjectHeader(parcel);
        DriveId resourceId = null;
        int eventType = 0;
        // start is the end position of this object's data, so the loop stops at the object's
        // boundary rather than at the end of the parcel.
        while (parcel.dataPosition() < start) {
            int fieldId = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; any that never arrive keep the defaults set above (0
            // or null).
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    resourceId = SafeParcelReader.createParcelable(parcel, fieldId, DriveId.CREATOR);
                    break;
                case 3:
                    eventType = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 4:
                    transferProgressOptions = SafeParcelReader.createParcelable(parcel, fieldId, TransferProgressOptions.CREATOR);
                    break;
                default:
                    // Unknown field numbers are skipped so that data from a writer with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Ending past the recorded end means a field read more bytes than its header allowed.
        if (parcel.dataPosition() != start) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + start,
                    parcel);
        }
        return new RemoveEventListenerRequest(version, resourceId, eventType, transferProgressOptions);
    }

    public RemoveEventListenerRequest[] createArray(int size) {
        return new RemoveEventListenerRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
