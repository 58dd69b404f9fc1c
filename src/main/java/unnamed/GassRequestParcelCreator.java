package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.gass.internal.GassRequestParcel;

/**
 * Parcel creator for GassRequestParcel: an int under id 1 and strings under ids 2 and 3.
 */
public class GassRequestParcelCreator
  implements Parcelable.Creator
{
  public static void writeGassRequest(GassRequestParcel gassRequestParcel, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, gassRequestParcel.a);
    SafeParcelWriter.writeString(parcel, 2, gassRequestParcel.b, false);
    SafeParcelWriter.writeString(parcel, 3, gassRequestParcel.c, false);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public GassRequestParcel gassGerRequest(Parcel parcel)
  {
    // str2 holds field 2 and str1 holds field 3. The constructor takes them in id order 1, 2, 3.
    String str1 = null;
    int i = SafeParcelReader.validateObjectHeader(parcel);
    int j = 0;
    String str2 = null;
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
        str2 = SafeParcelReader.createString(parcel, k);
        break;
      case 3: 
        str1 = SafeParcelReader.createString(parcel, k);
      }
    }
    // A position other than i means a field overran the object's end, which aborts the read.
    if (parcel.dataPosition() != i)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
    }
    return new GassRequestParcel(j, str2, str1);
  }
  
  public GassRequestParcel[] gassNewRequest(int size)
  {
    return new GassRequestParcel[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return gassGerRequest(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return gassNewRequest(size);
  }
}
