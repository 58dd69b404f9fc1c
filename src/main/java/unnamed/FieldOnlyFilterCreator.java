/*
 * Serializes a FieldOnlyFilter to and from a SafeParcel: the metadata bundle goes under tag 1 and
 * the version code under tag 1000, wrapped in an object header. readFromParcel accepts the tags in
 * any order until the header's end; the Creator methods createFromParcel and newArray delegate to
 * it and to createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;

public class FieldOnlyFilterCreator implements Parcelable.Creator {

    public static void writeToParcel(FieldOnlyFilter filter, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The bundle goes through writeParcelable, so reading needs MetadataBundle.CREATOR to
        // rebuild it.
        SafeParcelWriter.writeParcelable(parcel, 1, filter.metadataBundle, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public FieldOnlyFilter readFromParcel(Parcel parcel) {
        // end is the data limit taken from the object header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays null, and versionCode stays 0, when its tag is missing.
        MetadataBundle metadataBundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    metadataBundle = SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Tags this reader does not know are stepped over rather than failing the
                    // parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops at or beyond end. Ending beyond it throws rather than returning a
        // filter.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new FieldOnlyFilter(versionCode, metadataBundle);
    }

    public FieldOnlyFilter[] createArray(int size) {
        return new FieldOnlyFilter[size];
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}
