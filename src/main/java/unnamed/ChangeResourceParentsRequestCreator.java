package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.internal.ChangeResourceParentsRequest;

import java.util.ArrayList;

/**
 * An implementation of {@link android.os.Parcelable.Creator} for
 * {@link ChangeResourceParentsRequest}.
 */
public class ChangeResourceParentsRequestCreator implements Parcelable.Creator {
    /**
     * Writes a ChangeResourceParentsRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link ChangeResourceParentsRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            ChangeResourceParentsRequest changeResourceParentsRequest, Parcel dest, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, changeResourceParentsRequest.a);
        SafeParcelWriter.writeParcelable(dest, 2, changeResourceParentsRequest.b, flags, false);
        // Fields 3 and 4 are typed lists of DriveId; readFromParcel reads both with
        // DriveId.CREATOR.
        SafeParcelWriter.writeTypedList(dest, 3, changeResourceParentsRequest.c, false);
        SafeParcelWriter.writeTypedList(dest, 4, changeResourceParentsRequest.d, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    /**
     * Each list stays null if its field is absent; otherwise it holds the DriveIds in their
     * written order.
     */
    public ChangeResourceParentsRequest readFromParcel(Parcel parcel) {
        ArrayList<DriveId> newParentIds = null;
        int start = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        DriveId resourceId = null;
        ArrayList<DriveId> idsToAdd = null;
        // The loop is bounded by the object end recorded in the header.
        while (parcel.dataPosition() < start) {
            int fieldId = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    resourceId = SafeParcelReader.createParcelable(parcel, fieldId, DriveId.CREATOR);
                    break;
                case 3:
                    idsToAdd = SafeParcelReader.createTypedList(parcel, fieldId, DriveId.CREATOR);
                    break;
                case 4:
                    newParentIds = SafeParcelReader.createTypedList(parcel, fieldId, DriveId.CREATOR);
                    break;
                default:
                    // Unknown field numbers are skipped, so added fields do not break older
                    // readers.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Rejects a parse that ran past the object's end.
        if (parcel.dataPosition() != start) {
            throw new SafeParcelReader.ParseException(
                    new StringBuilder(37).append("Overread allowed size end=").append(start).toString(),
                    parcel);
        }
        // Field 3 becomes the third constructor argument and field 4 the fourth.
        return new ChangeResourceParentsRequest(version, resourceId, idsToAdd, newParentIds);
    }

    public ChangeResourceParentsRequest[] createArray(int size) {
        return new ChangeResourceParentsRequest[size];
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
