package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.internal.CancelPendingActionsRequest;

import java.util.ArrayList;

/**
 * Parcelable.Creator for CancelPendingActionsRequest; field 2 is a list of strings.
 */
public class CancelPendingActionsRequestCreator implements Parcelable.Creator {
    /**
     * Writes a CancelPendingActionsRequest to a Parcel. Used in implementing {@link Parcelable}
     * for {@link CancelPendingActionsRequest}.
     *
     * @param dest the parcel to write to.
     */
    public static void writeToParcel(
            CancelPendingActionsRequest cancelPendingActionsRequest, Parcel dest, int flags) {
        // The start position is kept for finishObjectHeader to record the object's length.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, cancelPendingActionsRequest.a);
        SafeParcelWriter.writeStringList(dest, 2, cancelPendingActionsRequest.b, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public CancelPendingActionsRequest readFromParcel(Parcel parcel) {
        int version = 0;
        int start = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> updateTransparentUpgradeOwnerPermissions = null;
        // If the list field is absent, the list passed to the constructor is null, not empty.
        while (parcel.dataPosition() < start) {
            int fieldId = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    updateTransparentUpgradeOwnerPermissions = SafeParcelReader.createStringList(parcel, fieldId);
                    break;
                default:
                    // Fields this reader does not recognize are skipped.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // Signals a field that read past the object's declared end.
        if (parcel.dataPosition() != start) {
            throw new SafeParcelReader.ParseException(
                    new StringBuilder(37).append("Overread allowed size end=").append(start).toString(),
                    parcel);
        }
        return new CancelPendingActionsRequest(version, updateTransparentUpgradeOwnerPermissions);
    }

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
