/*
 * Writes a CompletionEvent as a safe-parcel block of nine fields and rebuilds it from the same
 * ids. The fields are a version code, a DriveId, an account name, two ParcelFileDescriptor
 * contents, a MetadataBundle, a list of tracking tags, a status int and a callback binder. Each
 * kind of value uses its own pair of writer and reader calls: parcelables go through their
 * CREATOR, strings and string lists through the string readers, and the binder through
 * readIBinder. The event is built only when reading stops exactly at the block end.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.events.CompletionEvent;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;

import java.util.ArrayList;

public class CompletionEventCreator implements Parcelable.Creator<CompletionEvent> {
    public static void writeCompletionEvent(CompletionEvent completionEvent, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, completionEvent.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, completionEvent.driveId, flags, false);
        SafeParcelWriter.writeString(parcel, 3, completionEvent.accountName, false);
        // Fields 4 and 5 both hold ParcelFileDescriptor values, and the caller's flags are passed
        // through. On read, both are rebuilt with ParcelFileDescriptor.CREATOR and stay null if
        // absent.
        SafeParcelWriter.writeParcelable(parcel, 4, completionEvent.baseContents, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, completionEvent.modifiedContents, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, completionEvent.modifiedMetadata, flags, false);
        // trackingTags is written as a list of strings and read back with createStringList into an
        // ArrayList<String>.
        SafeParcelWriter.writeStringList(parcel, 7, completionEvent.trackingTags, false);
        // status comes after the list, but only its id 8 matters to the reader, not its position
        // in the block.
        SafeParcelWriter.writeInt(parcel, 8, completionEvent.status);
        // Field 9 is a binder; it is read back with SafeParcelReader.readIBinder rather than through a creator.
        SafeParcelWriter.writeIBinder(parcel, 9, completionEvent.callback, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public CompletionEvent createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int status = 0;
        IBinder callback = null;
        ArrayList<String> trackingTags = null;
        MetadataBundle modifiedMetadata = null;
        ParcelFileDescriptor modifiedContents = null;
        ParcelFileDescriptor baseContents = null;
        String accountName = null;
        DriveId driveId = null;
        // Every object field defaults to null and both ints default to 0. For example, a block
        // with ids 1, 2 and 8 only yields an event whose account name, contents, metadata, tags
        // and callback are all null.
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
                    accountName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    baseContents = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    modifiedContents = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 6:
                    modifiedMetadata = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 7:
                    // If id 7 is absent, trackingTags stays null, so the constructor can receive
                    // null here.
                    trackingTags = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 8:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    callback = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The nine arguments follow field-id order 1 to 9. Reordering them would pass, for
            // example, modifiedContents where baseContents is expected, since both have the same
            // type and the compiler would not catch it.
            return new CompletionEvent(versionCode, driveId, accountName, baseContents, modifiedContents, modifiedMetadata, trackingTags, status, callback);
        }
        // Reached when the last field overran end. Any descriptors already read at that point are
        // not handed to an event.
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    public CompletionEvent[] newCompletionEventArray(int size) {
        return new CompletionEvent[size];
    }

    @Override
    public CompletionEvent[] newArray(int size) {
        return newCompletionEventArray(size);
    }
}
