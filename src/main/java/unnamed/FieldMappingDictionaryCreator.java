/*
 * Converts a FieldMappingDictionary to and from a parcel as a version, a typed list of entries and
 * a root class name under ids 1 to 3. Reading walks field headers up to the end offset from
 * validateObjectHeader and decodes id 2 with Entry.CREATOR for each list element. It skips unknown
 * ids and rejects a parse that ends past that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FieldMappingDictionary;

import java.util.ArrayList;

public class FieldMappingDictionaryCreator implements Parcelable.Creator {
	public static void writeToParcel(FieldMappingDictionary dictionary, Parcel parcel, int flags) {
		int position = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, dictionary.versionCode);
		// Entries are written as one typed list under id 2, and the reader must rebuild them with
		// the matching createTypedList call.
		SafeParcelWriter.writeTypedList(parcel, 2, dictionary.getEntries(), false);
		SafeParcelWriter.writeString(parcel, 3, dictionary.getRootClassName(), false);
		SafeParcelWriter.finishObjectHeader(parcel, position);
	}

	public FieldMappingDictionary readFromParcel(Parcel parcel) {
		int stopPosition = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		// Stays null when id 2 is absent, so the constructor then receives null.
		ArrayList<FieldMappingDictionary.Entry> entries = null;
		String rootClassName = null;
		while (parcel.dataPosition() < stopPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					entries = SafeParcelReader.createTypedList(parcel, header, FieldMappingDictionary.Entry.CREATOR);
					break;
				case 3:
					rootClassName = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		if (parcel.dataPosition() != stopPosition) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + stopPosition, parcel);
		}
		return new FieldMappingDictionary(versionCode, entries, rootClassName);
	}

	public FieldMappingDictionary[] newTypedArray(int size) {
		return new FieldMappingDictionary[size];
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
