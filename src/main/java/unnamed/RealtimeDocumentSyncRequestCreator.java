/*
 * Converts a RealtimeDocumentSyncRequest to and from a Parcel in the safe-parcel layout, with
 * versionCode under id 1 and the string lists b and c under ids 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.RealtimeDocumentSyncRequest;

import java.util.ArrayList;

public class RealtimeDocumentSyncRequestCreator
  implements Parcelable.Creator<RealtimeDocumentSyncRequest>
{
  public static void writeRealtimeDocumentSyncRequest(RealtimeDocumentSyncRequest request, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
    // Both lists are written as string lists, which createStringList reads back as
    // ArrayList<String>.
    SafeParcelWriter.writeStringList(parcel, 2, request.b, false);
    SafeParcelWriter.writeStringList(parcel, 3, request.c, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public RealtimeDocumentSyncRequest createFromParcel(Parcel parcel)
  {
    // localArrayList1 receives id 3 and localArrayList2 receives id 2, so the constructor takes
    // localArrayList2 first to keep id order.
    ArrayList<String> localArrayList1 = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    ArrayList<String> localArrayList2 = null;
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
        // Either list stays null, not empty, when its id is missing from the parcel.
        localArrayList2 = SafeParcelReader.createStringList(parcel, header);
        break;
      case 3: 
        localArrayList1 = SafeParcelReader.createStringList(parcel, header);
      }
    }
    // Reading past end means a list overran the object, so the parse fails.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new RealtimeDocumentSyncRequest(versionCode, localArrayList2, localArrayList1);
  }
  
  @Override
  public RealtimeDocumentSyncRequest[] newArray(int size)
  {
    return new RealtimeDocumentSyncRequest[size];
  }
}
