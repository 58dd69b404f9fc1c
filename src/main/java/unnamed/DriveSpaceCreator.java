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
  public static void writeDriveSpace(DriveSpace paramDriveSpace, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramDriveSpace.f);
    // The string comes from the accessor a(), while the int is read directly from field f.
    SafeParcelWriter.writeString(paramParcel, 2, paramDriveSpace.a(), false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public DriveSpace createFromParcel(Parcel paramParcel)
  {
    String str = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    while (paramParcel.dataPosition() < i)
    {
      int k = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(k))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, k);
        break;
      case 2: 
        str = SafeParcelReader.createString(paramParcel, k);
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    }
    // str is null if id 2 was not present in the parcel. j is 0 if id 1 was not present.
    return new DriveSpace(j, str);
  }
  
  @Override
  public DriveSpace[] newArray(int paramInt)
  {
    return new DriveSpace[paramInt];
  }
}
