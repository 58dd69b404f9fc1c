/*
 * Converts AddEventListenerRequest objects to and from the safe-parcel layout, where each value
 * sits behind a numbered field header inside one sized object block. writeAddEventListenerRequest
 * emits ids 1 through 6 in order. createFromParcel walks the block, fills whichever ids it finds
 * until it reaches the block end, and then builds the request. Both sides must use the same id for
 * each field. If a field is renumbered on one side only, the other side reads it into the wrong
 * variable or skips it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.ChangesAvailableOptions;
import com.google.android.gms.drive.events.TransferProgressOptions;
import com.google.android.gms.drive.events.TransferStateOptions;
import com.google.android.gms.drive.internal.AddEventListenerRequest;

public class AddEventListenerRequestCreator implements Parcelable.Creator<AddEventListenerRequest> {
    public static void writeAddEventListenerRequest(AddEventListenerRequest addEventListenerRequest, Parcel parcel, int flags) {
        // The returned position marks where the block header was written, and finishObjectHeader
        // needs it to record the block length. Every field write must therefore sit between these
        // two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, addEventListenerRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, addEventListenerRequest.driveId, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, addEventListenerRequest.eventType);
        SafeParcelWriter.writeParcelable(parcel, 4, addEventListenerRequest.changesAvailableOptions, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, addEventListenerRequest.transferStateOptions, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, addEventListenerRequest.transferProgressOptions, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public AddEventListenerRequest createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object's block, so the loop stops at this
        // object's data and does not consume whatever follows it in the same parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        TransferProgressOptions transferProgressOptions = null;
        TransferStateOptions transferStateOptions = null;
        ChangesAvailableOptions changesAvailableOptions = null;
        DriveId driveId = null;
        int eventType = 0;
        // A field that never appears keeps its default here. For example, a block holding only id
        // 1 yields a request with a null driveId, eventType 0 and three null option objects.
        int versionCode = 0;
        // Reads each field by its id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    changesAvailableOptions = SafeParcelReader.createParcelable(parcel, header, ChangesAvailableOptions.CREATOR);
                    break;
                case 5:
                    transferStateOptions = SafeParcelReader.createParcelable(parcel, header, TransferStateOptions.CREATOR);
                    break;
                case 6:
                    transferProgressOptions = SafeParcelReader.createParcelable(parcel, header, TransferProgressOptions.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing exactly on end shows that the last field stopped at the block boundary. A field
        // whose size ran past end leaves the position beyond it, so control falls through to the
        // exception.
        if (parcel.dataPosition() == end) {
            return new AddEventListenerRequest(versionCode, driveId, eventType, changesAvailableOptions, transferStateOptions, transferProgressOptions);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public AddEventListenerRequest[] newAddEventListenerRequestArray(int size) {
        return new AddEventListenerRequest[size];
    }

    @Override
    public AddEventListenerRequest[] newArray(int size) {
        return newAddEventListenerRequestArray(size);
    }
}
