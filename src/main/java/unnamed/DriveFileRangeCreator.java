/*
 * Converts a DriveFileRange to and from a Parcel in the safe-parcel layout, with versionCode under
 * id 1 and the longs b and c under ids 2 and 3. createFromParcel reads ids until the object's end
 * and passes l1 and l2 to the constructor in that id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveFileRange;

public class DriveFileRangeCreator
  implements Parcelable.Creator<DriveFileRange>
{
  public static void writeDriveFileRange(DriveFileRange range, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, range.versionCode);
    SafeParcelWriter.writeLong(parcel, 2, range.b);
    SafeParcelWriter.writeLong(parcel, 3, range.c);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public DriveFileRange createFromParcel(Parcel parcel)
  {
    // If an id is absent, the matching local among versionCode, l1 and l2 stays at 0.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    long l1 = 0L;
    long l2 = 0L;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Any id other than 1 to 3 is skipped by its header length.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        l1 = SafeParcelReader.readLong(parcel, header);
        break;
      case 3: 
        l2 = SafeParcelReader.readLong(parcel, header);
      }
    }
    // A read that ends past end means a field overran the object, and the parse fails.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new DriveFileRange(versionCode, l1, l2);
  }
  
  @Override
  public DriveFileRange[] newArray(int size)
  {
    return new DriveFileRange[size];
  }
}
