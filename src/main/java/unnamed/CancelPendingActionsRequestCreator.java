/*
 * Serializes CancelPendingActionsRequest into a Parcel and rebuilds it. writeToParcel puts the
 * version code under id 1 and the tracking-tag string list under id 2, inside one object header.
 * readFromParcel then loops over field headers until that header's end and passes what it found to
 * the constructor. The untyped createFromParcel and newArray forward to readFromParcel and
 * createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.CancelPendingActionsRequest;

import java.util.ArrayList;

public class CancelPendingActionsRequestCreator implements Parcelable.Creator {
    /**
     * Writes a CancelPendingActionsRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link CancelPendingActionsRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            CancelPendingActionsRequest cancelPendingActionsRequest, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, cancelPendingActionsRequest.versionCode);
        // Ids 1 and 2 written here are the case labels that readFromParcel switches on. Changing
        // an id on one side only breaks reading.
        SafeParcelWriter.writeStringList(dest, 2, cancelPendingActionsRequest.trackingTags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public CancelPendingActionsRequest readFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // This stays null when the parcel has no field 2. The constructor then receives null, not
        // an empty list.
        ArrayList<String> trackingTags = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    trackingTags = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    // An unrecognised id, for example 3, is skipped by its header's size, so a
                    // parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing anywhere other than exactly on end means a field overran the object's declared
        // size, and the read is rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new CancelPendingActionsRequest(versionCode, trackingTags);
    }

    /**
     * The array comes back filled with nulls. A negative size throws NegativeArraySizeException.
     */
    public CancelPendingActionsRequest[] createArray(int size) {
        return new CancelPendingActionsRequest[size];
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
