/*
 * Converts a ChangeSequenceNumber to and from a Parcel in the safe-parcel layout. The writer puts
 * each value under a numbered field id inside one object header, and createFromParcel reads fields
 * back by id until the header's end. The writer and the reader must keep each value under the same
 * id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.ChangeSequenceNumber;

public class ChangeSequenceNumberCreator
  implements Parcelable.Creator<ChangeSequenceNumber>
{
  public static void writeChangeSequenceNumber(ChangeSequenceNumber changeSequenceNumber, Parcel parcel, int flags)
  {
    // start must be handed to finishObjectHeader so that the object header covers exactly the
    // fields written between the two calls.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, changeSequenceNumber.versionCode);
    SafeParcelWriter.writeLong(parcel, 2, changeSequenceNumber.sequenceNumber);
    SafeParcelWriter.writeLong(parcel, 3, changeSequenceNumber.databaseInstanceId);
    SafeParcelWriter.writeLong(parcel, 4, changeSequenceNumber.accountId);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public ChangeSequenceNumber createFromParcel(Parcel parcel)
  {
    long accountId = 0L;
    // end marks where this object stops in the parcel, and any id missing from the parcel leaves
    // its local at 0.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    long sequenceNumber = 0L;
    long databaseInstanceId = 0L;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unknown ids are skipped by the length in their header, so a parcel carrying extra fields
        // still parses.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        sequenceNumber = SafeParcelReader.readLong(parcel, header);
        break;
      case 3: 
        databaseInstanceId = SafeParcelReader.readLong(parcel, header);
        break;
      case 4: 
        accountId = SafeParcelReader.readLong(parcel, header);
      }
    }
    // Reading past end means a field's length ran over the object, so the parse fails instead of
    // returning a partial object.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // sequenceNumber, databaseInstanceId and accountId hold ids 2, 3 and 4, the writer's fields of\n    // the same names.
    return new ChangeSequenceNumber(versionCode, sequenceNumber, databaseInstanceId, accountId);
  }
  
  @Override
  public ChangeSequenceNumber[] newArray(int size)
  {
    return new ChangeSequenceNumber[size];
  }
}
