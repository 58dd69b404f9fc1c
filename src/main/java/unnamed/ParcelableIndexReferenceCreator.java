package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

/**
 * Creator for ParcelableIndexReference: int, string, int, boolean and int under ids 1 to 5.
 */
public class ParcelableIndexReferenceCreator
  implements Parcelable.Creator<ParcelableIndexReference>
{
  public static void writeIndexReference(ParcelableIndexReference paramParcelableIndexReference, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramParcelableIndexReference.a);
    SafeParcelWriter.writeString(paramParcel, 2, paramParcelableIndexReference.b, false);
    SafeParcelWriter.writeInt(paramParcel, 3, paramParcelableIndexReference.c);
    SafeParcelWriter.writeBoolean(paramParcel, 4, paramParcelableIndexReference.d);
    SafeParcelWriter.writeInt(paramParcel, 5, paramParcelableIndexReference.e);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public ParcelableIndexReference createFromParcel(Parcel paramParcel)
  {
    String str = null;
    boolean bool = false;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    // Id 5 defaults to -1 rather than 0 when absent from the parcel. The ints under ids 1 and 3
    // default to 0.
    int k = -1;
    int m = 0;
    while (paramParcel.dataPosition() < i)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(n))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, n);
        break;
      case 1: 
        m = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 2: 
        str = SafeParcelReader.createString(paramParcel, n);
        break;
      case 3: 
        j = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 4: 
        bool = SafeParcelReader.readBoolean(paramParcel, n);
        break;
      case 5: 
        k = SafeParcelReader.readInt(paramParcel, n);
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    }
    // m is id 1, j is id 3 and k is id 5, and the constructor takes them in id order.
    return new ParcelableIndexReference(m, str, j, bool, k);
  }
  
  @Override
  public ParcelableIndexReference[] newArray(int paramInt)
  {
    return new ParcelableIndexReference[paramInt];
  }
}
