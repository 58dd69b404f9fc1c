/*
 * Converts a StringToIntConverter.Entry to and from a parcel as a version, a string and an int
 * under ids 1 to 3. Reading loops over field headers until the end offset from
 * validateObjectHeader, skipping unknown ids. It throws a ParseException if it stops anywhere but
 * exactly at that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.StringToIntConverter;

public class StringToIntConverterEntryCreator implements Parcelable.Creator {
	public static void writeToParcel(StringToIntConverter.Entry entry, Parcel parcel, int flags) {
		int position = SafeParcelWriter.beginObjectHeader(parcel);
		// The ids written here are 1 for the version, 2 for the string and 3 for the int, and
		// readFromParcel switches on the same ids.
		SafeParcelWriter.writeInt(parcel, 1, entry.versionCode);
		SafeParcelWriter.writeString(parcel, 2, entry.stringValue, false);
		SafeParcelWriter.writeInt(parcel, 3, entry.intValue);
		SafeParcelWriter.finishObjectHeader(parcel, position);
	}

	public StringToIntConverter.Entry readFromParcel(Parcel parcel) {
		int stopPosition = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		String stringValue = null;
		// If id 3 is missing, the entry is built with 0 as its int value.
		int intValue = 0;
		while (parcel.dataPosition() < stopPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					stringValue = SafeParcelReader.createString(parcel, header);
					break;
				case 3:
					intValue = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		if (parcel.dataPosition() != stopPosition) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + stopPosition, parcel);
		}
		return new StringToIntConverter.Entry(versionCode, stringValue, intValue);
	}

	public StringToIntConverter.Entry[] newTypedArray(int size) {
		return new StringToIntConverter.Entry[size];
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
