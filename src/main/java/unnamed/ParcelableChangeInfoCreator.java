package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.ParcelableChangeInfo;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEvent;

import java.util.ArrayList;

/**
 * Reads and writes ParcelableChangeInfo as a SafeParcel object: an int under id 1, a long under id
 * 2, and a typed list of ParcelableEvent under id 3.
 */
public class ParcelableChangeInfoCreator
  implements Parcelable.Creator<ParcelableChangeInfo>
{
  public static void writeChangeInfo(ParcelableChangeInfo paramParcelableChangeInfo, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramParcelableChangeInfo.a);
    SafeParcelWriter.writeLong(paramParcel, 2, paramParcelableChangeInfo.b);
    SafeParcelWriter.writeTypedList(paramParcel, 3, paramParcelableChangeInfo.c, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public ParcelableChangeInfo createFromParcel(Parcel paramParcel)
  {
    // The returned value is the end offset of this object, and the loop reads field headers until
    // the position reaches it.
    int j = SafeParcelReader.validateObjectHeader(paramParcel);
    int k = 0;
    long l = 0L;
    // Stays null when id 3 is absent, so the constructor can receive a null list.
    ArrayList localArrayList = null;
    while (paramParcel.dataPosition() < j)
    {
      int i1 = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(i1))
      {
      default: 
        // Unknown ids are skipped by length, so a parcel with extra fields still parses.
        SafeParcelReader.skipUnknownField(paramParcel, i1);
        break;
      case 1: 
        k = SafeParcelReader.readInt(paramParcel, i1);
        break;
      case 2: 
        l = SafeParcelReader.readLong(paramParcel, i1);
        break;
      case 3: 
        localArrayList = SafeParcelReader.createTypedList(paramParcel, i1, ParcelableEvent.CREATOR);
      }
    }
    // The loop only exits at or past the end, so inequality here means a field read ran past the
    // object.
    if (paramParcel.dataPosition() != j) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, paramParcel);
    }
    return new ParcelableChangeInfo(k, l, localArrayList);
  }
  
  @Override
  public ParcelableChangeInfo[] newArray(int paramInt)
  {
    return new ParcelableChangeInfo[paramInt];
  }
}
