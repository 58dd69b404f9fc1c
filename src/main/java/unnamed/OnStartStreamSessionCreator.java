package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.OnStartStreamSession;

/**
 * {@link Parcelable.Creator} for {@link OnStartStreamSession} objects.
 */
public class OnStartStreamSessionCreator implements Parcelable.Creator {
    /**
     * Writes the {@link OnStartStreamSession} to the parcel.
     *
     * @param source source {@link OnStartStreamSession}
     * @param dest {@link Parcel} into which to write data
     * @param flags details of parcel-writing behavior
     */
    public static void write(OnStartStreamSession source, Parcel dest, int flags) {
        // The descriptor, binder and string are each omitted when null because of the false flag,
        // and read() then yields null for them.
        int begin = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, source.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, source.fileDescriptor, flags, false);
        SafeParcelWriter.writeIBinder(dest, 3, source.binder, false);
        SafeParcelWriter.writeString(dest, 4, source.d, false);
        SafeParcelWriter.finishObjectHeader(dest, begin);
    }

    /**
     * Creates the {@link OnStartStreamSession} from a given {@link Parcel}.
     *
     * @param in {@link Parcel} containing {@link OnStartStreamSession} data
     * @return {@link OnStartStreamSession} created from the given {@link Parcel}
     */
    public OnStartStreamSession read(Parcel in) {
        // All locals start at their defaults so any absent field arrives as 0 or null.
        int end = SafeParcelReader.validateObjectHeader(in);
        int versionCode = 0;
        IBinder binder = null;
        ParcelFileDescriptor fileDescriptor = null;
        String str = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    fileDescriptor = SafeParcelReader.createParcelable(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 3:
                    // The binder is read as a raw IBinder, not through a creator.
                    binder = SafeParcelReader.readIBinder(in, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(in, header);
                    break;
                default:
                    // Unknown ids are skipped using the header length.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Constructor order is int, descriptor, binder, string, which matches ids 1 to 4.
        if (in.dataPosition() == end) {
            return new OnStartStreamSession(versionCode, fileDescriptor, binder, str);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, in);
    }

    public OnStartStreamSession[] createArray(int size) {
        return new OnStartStreamSession[size];
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return read(parcel);
    }
}
