package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveFileRange;

/**
 * Creator for DriveFileRange: an int under id 1 and two longs under ids 2 and 3.
 */
public class DriveFileRangeCreator
  implements Parcelable.Creator<DriveFileRange>
{
  public static void writeDriveFileRange(DriveFileRange paramDriveFileRange, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramDriveFileRange.a);
    SafeParcelWriter.writeLong(paramParcel, 2, paramDriveFileRange.b);
    SafeParcelWriter.writeLong(paramParcel, 3, paramDriveFileRange.c);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public DriveFileRange createFromParcel(Parcel paramParcel)
  {
    int j = SafeParcelReader.validateObjectHeader(paramParcel);
    int k = 0;
    // Both longs default to 0 if their ids are absent from the parcel.
    long l1 = 0L;
    long l2 = 0L;
    while (paramParcel.dataPosition() < j)
    {
      int m = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(m))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, m);
        break;
      case 1: 
        k = SafeParcelReader.readInt(paramParcel, m);
        break;
      case 2: 
        l1 = SafeParcelReader.readLong(paramParcel, m);
        break;
      case 3: 
        l2 = SafeParcelReader.readLong(paramParcel, m);
      }
    }
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, paramParcel);
    }
    // l1 is id 2 (writer field b) and l2 is id 3 (writer field c).
    return new DriveFileRange(k, l1, l2);
  }
  
  @Override
  public DriveFileRange[] newArray(int paramInt)
  {
    return new DriveFileRange[paramInt];
  }
}
