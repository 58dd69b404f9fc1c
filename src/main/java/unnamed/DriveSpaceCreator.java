package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveSpace;

/**
 * Creator for DriveSpace: an int under id 1 and a string under id 2.
 */
public class DriveSpaceCreator
  implements Parcelable.Creator<DriveSpace>
{
  public static void writeDriveSpace(DriveSpace driveSpace, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, driveSpace.versionCode);
    // The string comes from the accessor a(), while the int is read directly from field versionCode.
    SafeParcelWriter.writeString(parcel, 2, driveSpace.getName(), false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public DriveSpace createFromParcel(Parcel parcel)
  {
    String name = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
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
        name = SafeParcelReader.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // name is null if id 2 was not present in the parcel. versionCode is 0 if id 1 was not present.
    return new DriveSpace(versionCode, name);
  }
  
  @Override
  public DriveSpace[] newArray(int size)
  {
    return new DriveSpace[size];
  }
}
