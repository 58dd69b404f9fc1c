/*
 * Serializes a HasFilter to and from a SafeParcel: its metadata bundle goes under tag 1 and the
 * version code under tag 1000. readFromParcel walks the tags until the object header's end, in
 * whatever order they arrive, and keeps defaults for missing ones. createFromParcel and newArray
 * are the Creator entry points over it and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.internal.HasFilter;

public class HasFilterCreator implements Parcelable.Creator {

    public static void writeToParcel(HasFilter hasFilter, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The bundle is a nested parcelable; readFromParcel rebuilds it with
        // MetadataBundle.CREATOR.
        SafeParcelWriter.writeParcelable(parcel, 1, hasFilter.metadataBundle, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, hasFilter.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public HasFilter readFromParcel(Parcel parcel) {
        // end bounds the tag loop to this object's data.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Stays null, with versionCode 0, if the parcel has no tag for it.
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
                    // Unknown tags are passed over instead of failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop exits at or after end. Ending after it throws rather than returning a
        // filter.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new HasFilter(versionCode, metadataBundle);
    }

    public HasFilter[] createArray(int size) {
        return new HasFilter[size];
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    public Object[] newArray(int size) {
        return createArray(size);
    }

}
