/*
 * Converts a ParcelableIndexReference to and from a Parcel in the safe-parcel layout, with
 * versionCode, objectId, index, the boolean d and the int e under ids 1 to 5. createFromParcel
 * reads them into locals until the object's end and builds the reference.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

public class ParcelableIndexReferenceCreator
  implements Parcelable.Creator<ParcelableIndexReference>
{
  public static void writeIndexReference(ParcelableIndexReference reference, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, reference.versionCode);
    SafeParcelWriter.writeString(parcel, 2, reference.objectId, false);
    SafeParcelWriter.writeInt(parcel, 3, reference.index);
    SafeParcelWriter.writeBoolean(parcel, 4, reference.d);
    SafeParcelWriter.writeInt(parcel, 5, reference.e);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public ParcelableIndexReference createFromParcel(Parcel parcel)
  {
    // objectId stays null when id 2 is absent, and bool stays false without id 4.
    String objectId = null;
    boolean bool = false;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int index = 0;
    // k receives id 5 (the writer's e) and starts at -1, so a parcel without id 5 yields -1 while
    // a missing index yields 0.
    int k = -1;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Unknown ids are skipped, so a parcel that carries more fields still parses.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        objectId = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        index = SafeParcelReader.readInt(parcel, header);
        break;
      case 4: 
        bool = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 5: 
        k = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Overrunning end fails the parse.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // versionCode is id 1, index is id 3 and k is id 5, and the constructor takes them in id order.
    return new ParcelableIndexReference(versionCode, objectId, index, bool, k);
  }
  
  @Override
  public ParcelableIndexReference[] newArray(int size)
  {
    return new ParcelableIndexReference[size];
  }
}
