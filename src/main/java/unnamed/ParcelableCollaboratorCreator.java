/*
 * Converts a ParcelableCollaborator to and from a Parcel in the safe-parcel layout. versionCode
 * goes under id 1, the booleans b and c under ids 2 and 3, and five strings (userId, sessionId,
 * displayName, color, photoUrl) under ids 4 to 8. createFromParcel fills one local per id until
 * the object's end, then calls the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

public class ParcelableCollaboratorCreator
  implements Parcelable.Creator<ParcelableCollaborator>
{
  public static void writeCollaborator(ParcelableCollaborator collaborator, Parcel parcel, int flags)
  {
    // start pairs with finishObjectHeader after id 8. Adding a field means a new id in both this
    // writer and the reader's switch.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, collaborator.versionCode);
    SafeParcelWriter.writeBoolean(parcel, 2, collaborator.b);
    SafeParcelWriter.writeBoolean(parcel, 3, collaborator.c);
    SafeParcelWriter.writeString(parcel, 4, collaborator.userId, false);
    SafeParcelWriter.writeString(parcel, 5, collaborator.sessionId, false);
    SafeParcelWriter.writeString(parcel, 6, collaborator.displayName, false);
    SafeParcelWriter.writeString(parcel, 7, collaborator.color, false);
    SafeParcelWriter.writeString(parcel, 8, collaborator.photoUrl, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public ParcelableCollaborator createFromParcel(Parcel parcel)
  {
    String photoUrl = null;
    // Any string id that is absent leaves its local null, and absent booleans stay false.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String color = null;
    String displayName = null;
    String sessionId = null;
    String userId = null;
    boolean bool1 = false;
    boolean bool2 = false;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // Ids outside 1 to 8 are skipped by their header length.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        bool2 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        bool1 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        userId = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        sessionId = SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        displayName = SafeParcelReader.createString(parcel, header);
        break;
      case 7: 
        color = SafeParcelReader.createString(parcel, header);
        break;
      case 8: 
        photoUrl = SafeParcelReader.createString(parcel, header);
      }
    }
    // A read that ends past end means a field length overran the object, so the parse fails.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow id order; bool2 is id 2 while bool1 is id 3.
    return new ParcelableCollaborator(versionCode, bool2, bool1, userId, sessionId, displayName, color, photoUrl);
  }
  
  @Override
  public ParcelableCollaborator[] newArray(int size)
  {
    return new ParcelableCollaborator[size];
  }
}
