/*
 * Converts a SafeParcelResponse to and from a parcel as a version (id 1), an embedded Parcel (id
 * 2) and a FieldMappingDictionary (id 3). Reading walks field headers up to the end offset
 * returned by validateObjectHeader, skipping unknown ids and leaving 0 or null for absent ones. It
 * fails with a ParseException if it stops past that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.FieldMappingDictionary;
import com.google.android.gms.common.server.response.SafeParcelResponse;

public class SafeParcelResponseCreator implements Parcelable.Creator {
	public static void writeToParcel(SafeParcelResponse response, Parcel parcel, int flags) {
		int position = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, response.getVersionCode());
		// The response's own Parcel is stored whole under id 2, and the reader gets it back with
		// createParcel for the same id.
		SafeParcelWriter.writeParcel(parcel, 2, response.getParcel(), false);
		SafeParcelWriter.writeParcelable(parcel, 3, response.getFieldMappingDictionary(), flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, position);
	}

	public SafeParcelResponse readFromParcel(Parcel parcel) {
		int stopPosition = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		Parcel responseParcel = null;
		FieldMappingDictionary dictionary = null;
		while (parcel.dataPosition() < stopPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					responseParcel = SafeParcelReader.createParcel(parcel, header);
					break;
				case 3:
					// Parsing of the nested dictionary is handed to
					// FieldMappingDictionary.CREATOR, which consumes its bytes before the loop
					// resumes.
					dictionary = SafeParcelReader.createParcelable(parcel, header, FieldMappingDictionary.CREATOR);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		if (parcel.dataPosition() != stopPosition) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + stopPosition, parcel);
		}
		return new SafeParcelResponse(versionCode, responseParcel, dictionary);
	}

	public SafeParcelResponse[] newTypedArray(int size) {
		return new SafeParcelResponse[size];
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
