/*
 * Converts a Permission to and from a Parcel in the safe-parcel layout, using ids 1 to 7 for
 * versionCode, accountIdentifier, accountType, accountDisplayName, photoLink, role and
 * linkRequired. writePermission wraps the seven fields in one object header. createFromParcel
 * reads headers until that object's end and skips ids it does not know.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.Permission;

/**
 * Creator for Permission. The writer reads the field versionCode and the accessors, and the
 * reader passes values to the constructor in id order.
 */
public class PermissionCreator
  implements Parcelable.Creator<Permission>
{
  public static void writePermission(Permission permission, Parcel parcel, int flags)
  {
    // start goes to finishObjectHeader after id 7, closing the object around the seven fields.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, permission.versionCode);
    SafeParcelWriter.writeString(parcel, 2, permission.getAccountIdentifier(), false);
    SafeParcelWriter.writeInt(parcel, 3, permission.getAccountType());
    SafeParcelWriter.writeString(parcel, 4, permission.getAccountDisplayName(), false);
    SafeParcelWriter.writeString(parcel, 5, permission.getPhotoLink(), false);
    SafeParcelWriter.writeInt(parcel, 6, permission.getRole());
    SafeParcelWriter.writeBoolean(parcel, 7, permission.isLinkRequired());
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public Permission createFromParcel(Parcel parcel)
  {
    // The locals are declared out of id order; each is named after the field it holds.
    String photoLink = null;
    // end bounds the loop. Any id missing from the parcel leaves its local at null, 0 or false;
    // for example, a parcel without id 6 gives role 0.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    boolean linkRequired = false;
    int role = 0;
    String accountDisplayName = null;
    int accountType = 0;
    String accountIdentifier = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // An id outside 1 to 7 is skipped by its header length instead of failing the parse.
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        accountIdentifier = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        accountType = SafeParcelReader.readInt(parcel, header);
        break;
      case 4: 
        accountDisplayName = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        photoLink = SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        role = SafeParcelReader.readInt(parcel, header);
        break;
      case 7: 
        linkRequired = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    // Stopping past end means some field overran the object, so the parse fails rather than
    // returning a Permission.
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new Permission(versionCode, accountIdentifier, accountType, accountDisplayName, photoLink, role, linkRequired);
  }
  
  @Override
  public Permission[] newArray(int size)
  {
    return new Permission[size];
  }
}
