package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.ChangeSequenceNumber;

/**
 * Creator for ChangeSequenceNumber: an int under id 1 and three longs under ids 2, 3 and 4.
 */
public class ChangeSequenceNumberCreator
  implements Parcelable.Creator<ChangeSequenceNumber>
{
  public static void writeChangeSequenceNumber(ChangeSequenceNumber paramChangeSequenceNumber, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramChangeSequenceNumber.a);
    SafeParcelWriter.writeLong(paramParcel, 2, paramChangeSequenceNumber.b);
    SafeParcelWriter.writeLong(paramParcel, 3, paramChangeSequenceNumber.c);
    SafeParcelWriter.writeLong(paramParcel, 4, paramChangeSequenceNumber.d);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public ChangeSequenceNumber createFromParcel(Parcel paramParcel)
  {
    // All three longs default to 0 when missing, so an absent field reads the same as a written
    // zero.
    long l3 = 0L;
    int j = SafeParcelReader.validateObjectHeader(paramParcel);
    int k = 0;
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
        break;
      case 4: 
        l3 = SafeParcelReader.readLong(paramParcel, m);
      }
    }
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, paramParcel);
    }
    // l1, l2 and l3 hold ids 2, 3 and 4, matching the writer's fields b, c and d.
    return new ChangeSequenceNumber(k, l1, l2, l3);
  }
  
  @Override
  public ChangeSequenceNumber[] newArray(int paramInt)
  {
    return new ChangeSequenceNumber[paramInt];
  }
}
