/*
 * Writes and reads ChangeResourceParentsRequest through a Parcel using four tagged fields: version
 * code (1), target drive id (2), and two typed lists of DriveId for the parents to add (3) and to
 * remove (4). writeToParcel frames them in one object header. readFromParcel loops until that
 * header's end, routing each field by id and decoding list elements with DriveId.CREATOR.
 * createFromParcel and newArray are the untyped Parcelable.Creator entry points that delegate to
 * the typed methods.
 */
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
        // The start position is handed to finishObjectHeader once all four fields are written, so
        // new fields must be added before that call.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, changeResourceParentsRequest.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, changeResourceParentsRequest.driveId, flags, false);
        // Both lists go out as typed lists, so readFromParcel must decode ids 3 and 4 with
        // createTypedList and the same element creator.
        SafeParcelWriter.writeTypedList(dest, 3, changeResourceParentsRequest.parentIdsToAdd, false);
        SafeParcelWriter.writeTypedList(dest, 4, changeResourceParentsRequest.parentIdsToRemove, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public ChangeResourceParentsRequest readFromParcel(Parcel parcel) {
        // Every local starts at null or 0, and any field missing from the parcel reaches the
        // constructor with that default.
        ArrayList<DriveId> parentIdsToRemove = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        DriveId driveId = null;
        ArrayList<DriveId> parentIdsToAdd = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Matching is by id, so the order of fields in the parcel does not matter. A duplicate
            // id overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    // Each element is built by DriveId.CREATOR. A list field written with no
                    // elements gives an empty list here, while a missing field leaves null.
                    parentIdsToAdd = SafeParcelReader.createTypedList(parcel, header, DriveId.CREATOR);
                    break;
                case 4:
                    parentIdsToRemove = SafeParcelReader.createTypedList(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position beyond end shows that some field consumed bytes past the object's declared
        // size, so the parse fails.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException(
                    "Overread allowed size end=" + end,
                    parcel);
        }
        return new ChangeResourceParentsRequest(versionCode, driveId, parentIdsToAdd, parentIdsToRemove);
    }

    /**
     * The new array's slots are all null until callers fill them.
     */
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
