/*
 * Writes a GassResponseParcel as its version code and response bytes under ids 1 and 2, and reads
 * one back by scanning field headers up to the object's end. The Parcelable.Creator methods
 * delegate to gassGetResponse and gassNewResponse.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.gass.internal.GassResponseParcel;

public class GassResponseParcelCreator
  implements Parcelable.Creator
{
  public static void writeGassResponse(GassResponseParcel gassResponseParcel, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, gassResponseParcel.versionCode);
    SafeParcelWriter.writeByteArray(parcel, 2, gassResponseParcel.getResponseBytes(), false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public GassResponseParcel gassGetResponse(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    // Stays null when id 2 is absent, so the response is built with null bytes, while versionCode
    // likewise stays 0 without id 1.
    byte[] responseBytes = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // Ids other than 1 and 2 are skipped by their size, so the next header is read at the right
      // position.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        responseBytes = SafeParcelReader.createByteArray(parcel, header);
      }
    }
    // A position other than end means a field overran the object's end, which aborts the read.
    if (parcel.dataPosition() != end)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new GassResponseParcel(versionCode, responseBytes);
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
