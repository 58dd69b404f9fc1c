/*
 * Converts a FieldMappingDictionary.Entry to and from a parcel as a version, a class name and a
 * typed list of FieldMapPair values under ids 1 to 3. Reading loops through field headers until
 * the end offset from validateObjectHeader and builds the list with FieldMapPair.CREATOR. It skips
 * unknown ids and throws a ParseException if it stops anywhere but that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FieldMappingDictionary;

import java.util.ArrayList;

public class FieldMappingDictionaryEntryCreator implements Parcelable.Creator {
	public static void writeToParcel(FieldMappingDictionary.Entry entry, Parcel parcel, int flags) {
		int position = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, entry.versionCode);
		SafeParcelWriter.writeString(parcel, 2, entry.className, false);
		SafeParcelWriter.writeTypedList(parcel, 3, entry.fieldMapPairs, false);
		SafeParcelWriter.finishObjectHeader(parcel, position);
	}

	public FieldMappingDictionary.Entry readFromParcel(Parcel parcel) {
		int stopPosition = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		// Holds the value written from entry.className under id 2 and is passed as the Entry's
		// second constructor argument.
		String name = null;
		// Null when id 3 is absent from the parcel, so the Entry may receive a null list.
		ArrayList<FieldMappingDictionary.FieldMapPair> fieldMapPairs = null;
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
					fieldMapPairs = SafeParcelReader.createTypedList(parcel, header, FieldMappingDictionary.FieldMapPair.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		if (parcel.dataPosition() != stopPosition) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + stopPosition, parcel);
		}
		return new FieldMappingDictionary.Entry(versionCode, name, fieldMapPairs);
	}

	public FieldMappingDictionary.Entry[] newTypedArray(int size) {
		return new FieldMappingDictionary.Entry[size];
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
