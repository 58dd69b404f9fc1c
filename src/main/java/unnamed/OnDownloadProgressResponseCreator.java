package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveFileRange;
import com.google.android.gms.drive.internal.OnDownloadProgressResponse;

import java.util.ArrayList;

/**
 * SafeParcel creator for OnDownloadProgressResponse: version code, two longs, an int and a list of
 * DriveFileRange under ids 1 to 5.
 */
public class OnDownloadProgressResponseCreator implements Parcelable.Creator {
    public static void write(OnDownloadProgressResponse onDownloadProgressResponse, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, onDownloadProgressResponse.a);
        // Ids 2 and 3 are both longs, so swapping them in write or read would not fail but would
        // swap values.
        SafeParcelWriter.writeLong(parcel, 2, onDownloadProgressResponse.b);
        SafeParcelWriter.writeLong(parcel, 3, onDownloadProgressResponse.c);
        SafeParcelWriter.writeInt(parcel, 4, onDownloadProgressResponse.d);
        SafeParcelWriter.writeTypedList(parcel, 5, onDownloadProgressResponse.e, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public OnDownloadProgressResponse read(Parcel parcel) {
        // Each field keeps its default, 0 or null, when the sender did not write it.
        long secondLong = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        int versionCode = 0;
        long firstLong = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    secondLong = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // A null list is never written, so absence reads back as null, not empty.
                    list = SafeParcelReader.createTypedList(parcel, header, DriveFileRange.CREATOR);
                    break;
                default:
                    // Fields with other ids are skipped so newer senders remain readable.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Succeeds only on an exact stop at end; an overrun throws ParseException with the end
        // offset.
        if (parcel.dataPosition() == end) {
            return new OnDownloadProgressResponse(versionCode, firstLong, secondLong, intValue, list);
        }
        throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    public OnDownloadProgressResponse[] createArray(int size) {
        return new OnDownloadProgressResponse[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }
}
