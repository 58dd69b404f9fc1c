package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.DriveId;

/**
 * Creator for DriveId: an int, a string, two longs and an int under ids 1 to 5.
 */
public class DriveIdCreator
  implements Parcelable.Creator<DriveId>
{
  public static void writeDriveId(DriveId paramDriveId, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramDriveId.a);
    SafeParcelWriter.writeString(paramParcel, 2, paramDriveId.b, false);
    SafeParcelWriter.writeLong(paramParcel, 3, paramDriveId.c);
    SafeParcelWriter.writeLong(paramParcel, 4, paramDriveId.d);
    SafeParcelWriter.writeInt(paramParcel, 5, paramDriveId.e);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public DriveId createFromParcel(Parcel paramParcel)
  {
    // l1 holds id 4 and l2 holds id 3, so the constructor passes l2 first even though l1 is
    // declared first.
    long l1 = 0L;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    String str = null;
    // Id 5 defaults to -1 when absent, unlike the id 1 int, which defaults to 0.
    int k = -1;
    long l2 = 0L;
    while (paramParcel.dataPosition() < i)
    {
      int m = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(m))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, m);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, m);
        break;
      case 2: 
        str = SafeParcelReader.createString(paramParcel, m);
        break;
      case 3: 
        l2 = SafeParcelReader.readLong(paramParcel, m);
        break;
      case 4: 
        l1 = SafeParcelReader.readLong(paramParcel, m);
        break;
      case 5: 
        k = SafeParcelReader.readInt(paramParcel, m);
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    }
    return new DriveId(j, str, l2, l1, k);
  }
  
  @Override
  public DriveId[] newArray(int paramInt)
  {
    return new DriveId[paramInt];
  }
}
