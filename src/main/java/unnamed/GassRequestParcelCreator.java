/*
 * Writes a GassRequestParcel as three numbered fields and rebuilds it by reading fields from a
 * Parcel until the object's end. The static writer and gassGerRequest must agree on ids 1 to 3;
 * gassGerRequest backs createFromParcel, and gassNewRequest backs newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.gass.internal.GassRequestParcel;

public class GassRequestParcelCreator
  implements Parcelable.Creator
{
  /**
   * flags is taken for symmetry with the other writers, but none of the three writes here uses it.
   */
  public static void writeGassRequest(GassRequestParcel gassRequestParcel, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, gassRequestParcel.versionCode);
    SafeParcelWriter.writeString(parcel, 2, gassRequestParcel.packageName, false);
    SafeParcelWriter.writeString(parcel, 3, gassRequestParcel.accountName, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public GassRequestParcel gassGerRequest(Parcel parcel)
  {
    // packageName holds field 2 and accountName holds field 3. The constructor takes them in id
    // order 1, 2, 3.
    String accountName = null;
    // An absent field keeps its default, so a parcel carrying only id 1 builds a request with
    // versionCode set and both names null.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    String packageName = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // Any id other than 1 to 3 is skipped over by its size, so extra fields do not stop the
      // read.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        packageName = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        accountName = SafeParcelReader.createString(parcel, header);
      }
    }
    // A position other than end means a field overran the object's end, which aborts the read.
    if (parcel.dataPosition() != end)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new GassRequestParcel(versionCode, packageName, accountName);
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
