/*
 * Puts SetPinnedDownloadPreferencesRequest into a Parcel and rebuilds it from one, using two
 * tagged fields: version code (1) and a nested ParcelableTransferPreferences (2). writeToParcel
 * frames the pair in an object header. readFromParcel reads headers until that header's end,
 * builds the nested preferences with their CREATOR, and passes both values to the constructor. The
 * untyped createFromParcel and newArray delegate to the typed readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.ParcelableTransferPreferences;
import com.google.android.gms.drive.internal.SetPinnedDownloadPreferencesRequest;

public class SetPinnedDownloadPreferencesRequestCreator implements Parcelable.Creator {
    /**
     * Writes a SetPinnedDownloadPreferencesRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link SetPinnedDownloadPreferencesRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            SetPinnedDownloadPreferencesRequest setPinnedDownloadPreferencesRequest, Parcel dest, int flags) {
        // finishObjectHeader completes the header from this start position, so both field writes
        // must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, setPinnedDownloadPreferencesRequest.versionCode);
        // The preferences are nested under id 2. The reader must use
        // ParcelableTransferPreferences.CREATOR for that same id.
        SafeParcelWriter.writeParcelable(dest, 2, setPinnedDownloadPreferencesRequest.preferences, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public SetPinnedDownloadPreferencesRequest readFromParcel(Parcel parcel) {
        int version = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This is left null if the parcel has no field 2, and the request is then built with null
        // preferences.
        ParcelableTransferPreferences preferences = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Only field 2 is decoded as the nested type. An unknown id, such as 3, falls
                    // to the default branch and is skipped by size.
                    preferences =
                            SafeParcelReader.createParcelable(parcel, header, ParcelableTransferPreferences.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A final position past end means a field overran its object, so a ParseException replaces
        // the result.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new SetPinnedDownloadPreferencesRequest(version, preferences);
    }

    /**
     * Every element of the returned array is null.
     */
    public SetPinnedDownloadPreferencesRequest[] createArray(int size) {
        return new SetPinnedDownloadPreferencesRequest[size];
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
