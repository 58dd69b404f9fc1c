/*
 * Converts a FieldMappingDictionary.FieldMapPair to and from a parcel as version (id 1), name (id
 * 2) and a nested Field (id 3). Reading loops over field headers up to the object's end offset,
 * skipping ids it does not know and keeping 0 or null for absent ones. It then checks that it
 * stopped exactly at that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.FieldMappingDictionary;

public class FieldMapPairCreator implements Parcelable.Creator {
	public static void writeToParcel(FieldMappingDictionary.FieldMapPair pair, Parcel parcel, int flags) {
		int position = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, pair.versionCode);
		SafeParcelWriter.writeString(parcel, 2, pair.name, false);
		// The Field goes in as one nested value under id 3, and the reader hands that id to
		// Field.CREATOR to rebuild it.
		SafeParcelWriter.writeParcelable(parcel, 3, pair.field, flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, position);
	}

	public FieldMappingDictionary.FieldMapPair readFromParcel(Parcel parcel) {
		int stopPosition = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		String name = null;
		FastJsonResponse.Field field = null;
		while (parcel.dataPosition() < stopPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					name = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					field = SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// Reached only after the loop; a nested read that overran the end offset ends here as a
		// ParseException.
		if (parcel.dataPosition() != stopPosition) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + stopPosition, parcel);
		}
		return new FieldMappingDictionary.FieldMapPair(versionCode, name, field);
	}

	public FieldMappingDictionary.FieldMapPair[] newTypedArray(int size) {
		return new FieldMappingDictionary.FieldMapPair[size];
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
