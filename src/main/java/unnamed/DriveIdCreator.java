/*
 * Converts a DriveId to and from a Parcel in the safe-parcel layout, using ids 1 to 5 for
 * versionCode, resourceId, sqlId, databaseInstanceId and resourceType. createFromParcel loops over
 * field headers until the object's end, then hands the values to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;

public class DriveIdCreator
  implements Parcelable.Creator<DriveId>
{
  public static void writeDriveId(DriveId driveId, Parcel parcel, int flags)
  {
    // start is later passed to finishObjectHeader so that the header encloses all five fields.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, driveId.versionCode);
    SafeParcelWriter.writeString(parcel, 2, driveId.resourceId, false);
    SafeParcelWriter.writeLong(parcel, 3, driveId.sqlId);
    SafeParcelWriter.writeLong(parcel, 4, driveId.databaseInstanceId);
    SafeParcelWriter.writeInt(parcel, 5, driveId.resourceType);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public DriveId createFromParcel(Parcel parcel)
  {
    // databaseInstanceId holds id 4 and sqlId holds id 3, so the constructor passes sqlId first
    // even though databaseInstanceId is declared first.
    long databaseInstanceId = 0L;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    String resourceId = null;
    // resourceType starts at -1, not 0, so a parcel without id 5 yields -1 while other absent
    // numbers stay 0.
    int resourceType = -1;
    long sqlId = 0L;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        // resourceId stays null when id 2 is missing.
        resourceId = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        sqlId = SafeParcelReader.readLong(parcel, header);
        break;
      case 4: 
        databaseInstanceId = SafeParcelReader.readLong(parcel, header);
        break;
      case 5: 
        resourceType = SafeParcelReader.readInt(parcel, header);
      }
    }
    // A position past end means a field overran the object, and the parse fails.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new DriveId(versionCode, resourceId, sqlId, databaseInstanceId, resourceType);
  }
  
  @Override
  public DriveId[] newArray(int size)
  {
    return new DriveId[size];
  }
}
