/*
 * Converts a ParcelableChangeInfo to and from a Parcel in the safe-parcel layout: versionCode
 * under id 1, the long b under id 2 and a list of ParcelableEvent under id 3. createFromParcel
 * reads ids until the object's end and passes them to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.ParcelableChangeInfo;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEvent;

import java.util.ArrayList;

public class ParcelableChangeInfoCreator
  implements Parcelable.Creator<ParcelableChangeInfo>
{
  public static void writeChangeInfo(ParcelableChangeInfo changeInfo, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, changeInfo.versionCode);
    SafeParcelWriter.writeLong(parcel, 2, changeInfo.b);
    // Each event in the list is written as a typed parcelable, which the reader rebuilds with
    // ParcelableEvent.CREATOR.
    SafeParcelWriter.writeTypedList(parcel, 3, changeInfo.events, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public ParcelableChangeInfo createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    long l = 0L;
    // events stays null, not empty, when id 3 is absent, and l stays 0 without id 2.
    ArrayList<ParcelableEvent> events = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        l = SafeParcelReader.readLong(parcel, header);
        break;
      case 3: 
        events = SafeParcelReader.createTypedList(parcel, header, ParcelableEvent.CREATOR);
      }
    }
    // Overrunning end fails the whole parse, including any events already built.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new ParcelableChangeInfo(versionCode, l, events);
  }
  
  @Override
  public ParcelableChangeInfo[] newArray(int size)
  {
    return new ParcelableChangeInfo[size];
  }
}
