/*
 * Writes a FavaDiagnosticsEntity as version, namespace and type number under ids 1 to 3. It
 * rebuilds one by reading field headers until the end offset given by the object header. Unknown
 * ids are skipped, missing ones leave 0 or null, and stopping anywhere but exactly at that offset
 * raises a ParseException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public class FavaDiagnosticsEntityCreator implements Parcelable.Creator {

	public static void writeToParcel(FavaDiagnosticsEntity entity, Parcel parcel, int flags) {
		int position = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
		SafeParcelWriter.writeString(parcel, 2, entity.namespace, false);
		SafeParcelWriter.writeInt(parcel, 3, entity.typeNumber);
		SafeParcelWriter.finishObjectHeader(parcel, position);
	}

	public FavaDiagnosticsEntity readFromParcel(Parcel parcel) {
		int versionCode = 0;
		// Declared after versionCode but still read before any field; the loop below consumes data
		// only up to this offset.
		int stopPosition = SafeParcelReader.validateObjectHeader(parcel);
		String namespace = null;
		int typeNumber = 0;
		while (parcel.dataPosition() < stopPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					namespace = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					typeNumber = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		if (parcel.dataPosition() != stopPosition) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + stopPosition, parcel);
		}
		// For example, a parcel carrying only ids 1 and 3 gives an entity with a null namespace.
		return new FavaDiagnosticsEntity(versionCode, namespace, typeNumber);
	}

	public FavaDiagnosticsEntity[] newTypedArray(int size) {
		return new FavaDiagnosticsEntity[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readFromParcel(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newTypedArray(size);
	}
}
