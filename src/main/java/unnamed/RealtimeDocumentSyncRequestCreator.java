package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.RealtimeDocumentSyncRequest;

import java.util.ArrayList;

/**
 * Creator for RealtimeDocumentSyncRequest: an int under id 1 and two string lists under ids 2 and
 * 3.
 */
public class RealtimeDocumentSyncRequestCreator
  implements Parcelable.Creator<RealtimeDocumentSyncRequest>
{
  public static void writeRealtimeDocumentSyncRequest(RealtimeDocumentSyncRequest paramRealtimeDocumentSyncRequest, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramRealtimeDocumentSyncRequest.a);
    SafeParcelWriter.writeStringList(paramParcel, 2, paramRealtimeDocumentSyncRequest.b, false);
    SafeParcelWriter.writeStringList(paramParcel, 3, paramRealtimeDocumentSyncRequest.c, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public RealtimeDocumentSyncRequest createFromParcel(Parcel paramParcel)
  {
    // Either list stays null when its id does not appear in the parcel.
    ArrayList<String> localArrayList1 = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    int j = 0;
    ArrayList<String> localArrayList2 = null;
    while (paramParcel.dataPosition() < i)
    {
      int k = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(k))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, k);
        break;
      case 1: 
        j = SafeParcelReader.readInt(paramParcel, k);
        break;
      case 2: 
        localArrayList2 = SafeParcelReader.createStringList(paramParcel, k);
        break;
      case 3: 
        localArrayList1 = SafeParcelReader.createStringList(paramParcel, k);
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    }
    // localArrayList2 is id 2 and localArrayList1 is id 3, and the constructor takes id 2 first.
    return new RealtimeDocumentSyncRequest(j, localArrayList2, localArrayList1);
  }
  
  @Override
  public RealtimeDocumentSyncRequest[] newArray(int paramInt)
  {
    return new RealtimeDocumentSyncRequest[paramInt];
  }
}
