package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.gass.internal.GassResponseParcel;

/**
 * Parcel creator for GassResponseParcel: an int under id 1 and a byte array under id 2.
 */
public class GassResponseParcelCreator
  implements Parcelable.Creator
{
  public static void writeGassResponse(GassResponseParcel gassResponseParcel, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, gassResponseParcel.a_3);
    SafeParcelWriter.writeByteArray(parcel, 2, gassResponseParcel.a(), false);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public GassResponseParcel gassGetResponse(Parcel parcel)
  {
    int i = SafeParcelReader.validateObjectHeader(parcel);
    int j = 0;
    // Stays null if field 2 is absent, and is passed to the constructor as null.
    byte[] bytes = null;
    while (parcel.dataPosition() < i)
    {
      int k = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(k))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, k);
        break;
      case 1: 
        j = SafeParcelReader.readInt(parcel, k);
        break;
      case 2: 
        bytes = SafeParcelReader.createByteArray(parcel, k);
      }
    }
    // A position other than i means a field overran the object's end, which aborts the read.
    if (parcel.dataPosition() != i)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
    }
    return new GassResponseParcel(j, bytes);
  }
  
  public GassResponseParcel[] gassNewResponse(int size)
  {
    return new GassResponseParcel[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return gassGetResponse(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return gassNewResponse(size);
  }
}
