/*
 * Round-trips RemoveEventListenerRequest through a Parcel with four tagged fields: version code
 * (1), drive id (2), event type (3) and transfer-progress options (4). writeToParcel brackets them
 * with an object header. readFromParcel reads headers until that object's end, decoding the two
 * nested parcelables with their own CREATORs. The untyped createFromParcel and newArray only
 * forward to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.TransferProgressOptions;
import com.google.android.gms.drive.internal.RemoveEventListenerRequest;

public class RemoveEventListenerRequestCreator implements Parcelable.Creator {
    /**
     * Writes a RemoveEventListenerRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link RemoveEventListenerRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            RemoveEventListenerRequest removeEventListenerRequest, Parcel dest, int flags) {
        // This start position is what finishObjectHeader uses to close the object, so all four
        // field writes go between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, removeEventListenerRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, removeEventListenerRequest.driveId, flags, false);
        // The event type is a plain int under id 3. The reader decodes it with readInt, so the two
        // sides must agree on its type.
        SafeParcelWriter.writeInt(dest, 3, removeEventListenerRequest.eventType);
        SafeParcelWriter.writeParcelable(dest, 4, removeEventListenerRequest.transferProgressOptions, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public RemoveEventListenerRequest readFromParcel(Parcel parcel) {
        int version = 0;
        // Each local holds its default (null, 0) until its field is seen. A parcel lacking field 3
        // yields eventType 0.
        TransferProgressOptions transferProgressOptions = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        int eventType = 0;
        // end is where this object's data stops, so the loop stops at the object's
        // boundary rather than at the end of the parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields are dispatched by id, so any arrival order works. A repeated id keeps only
            // its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // The nested options object is built by TransferProgressOptions.CREATOR. If
                    // field 4 never appears, it stays null.
                    transferProgressOptions = SafeParcelReader.createParcelable(parcel, header, TransferProgressOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end means a field overran the declared object size, and a ParseException
        // is thrown instead of returning.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new RemoveEventListenerRequest(version, driveId, eventType, transferProgressOptions);
    }

    /**
     * The array is created with every element null.
     */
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
