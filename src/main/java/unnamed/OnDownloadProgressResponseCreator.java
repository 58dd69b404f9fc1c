/*
 * Serializes OnDownloadProgressResponse as a safe-parcel object: a version int, two longs at ids 2
 * and 3, an int at id 4 and a typed list of DriveFileRange at id 5. read fills locals by id until
 * the header's end and then builds the response. The Creator overrides delegate to read and
 * createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveFileRange;
import com.google.android.gms.drive.internal.OnDownloadProgressResponse;

import java.util.ArrayList;

public class OnDownloadProgressResponseCreator implements Parcelable.Creator {
    public static void write(OnDownloadProgressResponse onDownloadProgressResponse, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, onDownloadProgressResponse.versionCode);
        // The two long values travel as their own fields under ids 2 and 3, so they stay distinct
        // from the int fields.
        SafeParcelWriter.writeLong(parcel, 2, onDownloadProgressResponse.bytesDownloaded);
        SafeParcelWriter.writeLong(parcel, 3, onDownloadProgressResponse.bytesExpected);
        // The int in d goes under id 4, and read returns it as the fourth constructor argument.
        SafeParcelWriter.writeInt(parcel, 4, onDownloadProgressResponse.d);
        // Each range is written through its own parceling. A null list is omitted because of the
        // false.
        SafeParcelWriter.writeTypedList(parcel, 5, onDownloadProgressResponse.ranges, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public OnDownloadProgressResponse read(Parcel parcel) {
        // The long defaults are 0, so a parcel missing id 2 or id 3 reports 0 for that value.
        long bytesExpected = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<DriveFileRange> ranges = null;
        int versionCode = 0;
        long bytesDownloaded = 0;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // readLong reads field 2 as a long.
                    bytesDownloaded = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    bytesExpected = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    // The ranges list is rebuilt with DriveFileRange.CREATOR and stays null if id
                    // 5 is missing.
                    ranges = SafeParcelReader.createTypedList(parcel, header, DriveFileRange.CREATOR);
                    break;
                default:
                    // Skipping unknown ids keeps this reader working on parcels that carry extra
                    // fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // For example, a parcel holding only ids 1 and 2 passes this check and yields
        // bytesExpected 0, intValue 0 and null ranges.
        if (parcel.dataPosition() == end) {
            return new OnDownloadProgressResponse(versionCode, bytesDownloaded, bytesExpected, intValue, ranges);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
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
