/*
 * Converts a FastJsonResponse.Field to and from a parcel in a tagged-field layout. Each of nine
 * values is written under its own id between an object header and its close, and reading walks the
 * headers up to the object's end. Ids, not order, decide where a value lands, so reader and writer
 * must agree on the numbering 1 to 9. Any id missing from the parcel leaves its default of 0,
 * false or null in the constructed Field. The untyped Creator methods forward to the typed ones.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.ConverterWrapper;
import com.google.android.gms.common.server.response.FastJsonResponse;

public class FastJsonResponseFieldCreator implements Parcelable.Creator {

	public static void writeToParcel(FastJsonResponse.Field field, Parcel parcel, int flags) {
		// The position returned here is passed to finishObjectHeader after the last field, which
		// closes the object around ids 1 to 9.
		int position = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeInt(parcel, 1, field.getVersionCode());
		SafeParcelWriter.writeInt(parcel, 2, field.getTypeIn());
		SafeParcelWriter.writeBoolean(parcel, 3, field.isTypeInArray());
		SafeParcelWriter.writeInt(parcel, 4, field.getTypeOut());
		SafeParcelWriter.writeBoolean(parcel, 5, field.isTypeOutArray());
		SafeParcelWriter.writeString(parcel, 6, field.getOutputFieldName(), false);
		SafeParcelWriter.writeInt(parcel, 7, field.getSafeParcelFieldId());
		SafeParcelWriter.writeString(parcel, 8, field.getConcreteTypeName(), false);
		SafeParcelWriter.writeParcelable(parcel, 9, field.getWrapper(), flags, false);
		SafeParcelWriter.finishObjectHeader(parcel, position);
	}

	public FastJsonResponse.Field readFromParcel(Parcel parcel) {
		int stopPosition = SafeParcelReader.validateObjectHeader(parcel);
		int versionCode = 0;
		int typeIn = 0;
		boolean typeInArray = false;
		int typeOut = 0;
		boolean typeOutArray = false;
		String outputFieldName = null;
		int safeParcelFieldId = 0;
		String concreteTypeName = null;
		ConverterWrapper wrapper = null;
		while (parcel.dataPosition() < stopPosition) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					versionCode = SafeParcelReader.readInt(parcel, header);
					break;
				case 2:
					typeIn = SafeParcelReader.readInt(parcel, header);
					break;
				case 3:
					typeInArray = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 4:
					typeOut = SafeParcelReader.readInt(parcel, header);
					break;
				case 5:
					typeOutArray = SafeParcelReader.readBoolean(parcel, header);
					break;
				case 6:
					outputFieldName = SafeParcelReader.createString(parcel, header);
					break;
				case 7:
					safeParcelFieldId = SafeParcelReader.readInt(parcel, header);
					break;
				case 8:
					concreteTypeName = SafeParcelReader.createString(parcel, header);
					break;
				case 9:
					wrapper = SafeParcelReader.createParcelable(parcel, header, ConverterWrapper.CREATOR);
					break;
				// Ids outside 1 to 9 are skipped rather than failing, so a parcel carrying extra
				// fields still reads; their values are dropped.
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// A field read past stopPosition leaves the position beyond it, and the parse is then
		// rejected rather than building a Field from misaligned data.
		if (parcel.dataPosition() != stopPosition) {
			throw new SafeParcelReader.ParseException("Overread allowed size end=" + stopPosition, parcel);
		}
		return new FastJsonResponse.Field<>(versionCode, typeIn, typeInArray, typeOut, typeOutArray,
		                                    outputFieldName, safeParcelFieldId, concreteTypeName, wrapper);
	}

	public FastJsonResponse.Field[] newTypedArray(int size) {
		return new FastJsonResponse.Field[size];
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
