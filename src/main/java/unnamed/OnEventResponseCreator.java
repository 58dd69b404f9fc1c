/*
 * Serializes OnEventResponse to the safe-parcel layout and rebuilds it from one. write puts the
 * version, the event type and six nested event parcelables under ids 1 to 3, 5 to 7, 9 and 10.
 * read loops over tagged fields until the end position taken from the object header, then passes
 * the values to a new OnEventResponse. Android calls read via createFromParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.events.ChangeEvent;
import com.google.android.gms.drive.events.ChangesAvailableEvent;
import com.google.android.gms.drive.events.CompletionEvent;
import com.google.android.gms.drive.events.QueryResultEventParcelable;
import com.google.android.gms.drive.events.TransferProgressEvent;
import com.google.android.gms.drive.events.TransferStateEvent;
import com.google.android.gms.drive.internal.OnEventResponse;

/**
 * {@link Parcelable.Creator} for {@link OnEventResponse} objects.
 */
public class OnEventResponseCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnEventResponse} to the parcel.
     *
     * @param source source {@link OnEventResponse}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnEventResponse source, Parcel dest, int flags) {
        // Every write call between here and finishObjectHeader lands inside this object's
        // size-prefixed block.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeInt(dest, 2, source.eventType);
        // Each nested event passes writeNull false, so a null event is omitted and read restores
        // it as null.
        SafeParcelWriter.writeParcelable(dest, 3, source.changeEvent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, source.completionEvent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, source.queryResultEvent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, source.changesAvailableEvent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, source.transferStateEvent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 10, source.transferProgressEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnEventResponse} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnEventResponse} data
     * @return {@link OnEventResponse} created from the given {@link Parcel}
     */
    public OnEventResponse read(Parcel in) {
        // Locals start at the values a missing field leaves: zero for the ints and null for each
        // event.
        int eventType = 0;
        int end = SafeParcelReader.validateObjectHeader(in);
        ChangeEvent changeEvent = null;
        CompletionEvent completionEvent = null;
        QueryResultEventParcelable queryResultEvent = null;
        ChangesAvailableEvent changesAvailableEvent = null;
        TransferStateEvent transferStateEvent = null;
        TransferProgressEvent transferProgressEvent = null;
        int versionCode = 0;
        // Each pass reads one field header holding an id and a size, then dispatches on the id.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // No cases exist for ids 4 and 8, so fields with those ids fall to the default branch
            // and are skipped rather than stored.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    eventType = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    // createParcelable rebuilds the nested event with that type's CREATOR.
                    changeEvent = SafeParcelReader.createParcelable(in, header, ChangeEvent.CREATOR);
                    break;
                case 5:
                    completionEvent = SafeParcelReader.createParcelable(in, header, CompletionEvent.CREATOR);
                    break;
                case 6:
                    queryResultEvent = SafeParcelReader.createParcelable(in, header, QueryResultEventParcelable.CREATOR);
                    break;
                case 7:
                    changesAvailableEvent = SafeParcelReader.createParcelable(in, header, ChangesAvailableEvent.CREATOR);
                    break;
                case 9:
                    transferStateEvent = SafeParcelReader.createParcelable(in, header, TransferStateEvent.CREATOR);
                    break;
                case 10:
                    transferProgressEvent = SafeParcelReader.createParcelable(in, header, TransferProgressEvent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Landing exactly on end shows that no field overran the object. For example, an end of
        // 200 with the position at 204 throws below.
        if (in.dataPosition() == end) {
            // Arguments follow ascending field-id order, the same order in which write emits them.
            return new OnEventResponse(versionCode, eventType, changeEvent, completionEvent, queryResultEvent, changesAvailableEvent, transferStateEvent, transferProgressEvent);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    /**
     * Returns an array of nulls of the requested size, typed as OnEventResponse.
     */
    public OnEventResponse[] createArray(int size) {
        return new OnEventResponse[size];
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    /**
     * This is the entry point Android's Parcel uses to unmarshal; all decoding happens in read.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }
}
