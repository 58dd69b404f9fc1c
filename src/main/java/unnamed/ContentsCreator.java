/*
 * Converts a Contents to and from a Parcel in the safe-parcel layout, with a ParcelFileDescriptor
 * and a DriveId nested as parcelables under their own field ids. The writer emits ids 1 to 5, 7
 * and 8. Id 6 is never written, and the reader skips it like any unknown id. createFromParcel
 * collects each id into a local and builds the object once the object header's end is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;

public class ContentsCreator
  implements Parcelable.Creator<Contents>
{
  public static void writeContents(Contents contents, Parcel parcel, int flags)
  {
    // The header opened here is closed by finishObjectHeader with the same start after id 8 is
    // written.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, contents.versionCode);
    // flags is passed on so the nested descriptor and DriveId are written with the caller's
    // flags.
    SafeParcelWriter.writeParcelable(parcel, 2, contents.parcelFileDescriptor, flags, false);
    SafeParcelWriter.writeInt(parcel, 3, contents.requestId);
    SafeParcelWriter.writeInt(parcel, 4, contents.mode);
    SafeParcelWriter.writeParcelable(parcel, 5, contents.driveId, flags, false);
    SafeParcelWriter.writeBoolean(parcel, 7, contents.validForConflictDetection);
    SafeParcelWriter.writeString(parcel, 8, contents.signature, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  @Override
  public Contents createFromParcel(Parcel parcel)
  {
    String signature = null;
    // Locals keep their defaults (null, false or 0) for any id absent from the parcel, so a parcel
    // without id 2 yields a null descriptor.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    DriveId driveId = null;
    ParcelFileDescriptor parcelFileDescriptor = null;
    boolean validForConflictDetection = false;
    int mode = 0;
    int requestId = 0;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // Id 6 shares the default branch, so it is skipped by its header length rather than read.
      case 6: 
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        // The nested descriptor is rebuilt through its own CREATOR from the bytes of this one
        // field only.
        parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
        break;
      case 3: 
        requestId = SafeParcelReader.readInt(parcel, header);
        break;
      case 4: 
        mode = SafeParcelReader.readInt(parcel, header);
        break;
      case 5: 
        driveId = SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
        break;
      case 7: 
        validForConflictDetection = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 8: 
        signature = SafeParcelReader.createString(parcel, header);
      }
    }
    if (parcel.dataPosition() != end) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow id order: the descriptor (id 2), then requestId (id 3) and mode (id 4),
    // then the DriveId (id 5).
    return new Contents(versionCode, parcelFileDescriptor, requestId, mode, driveId, validForConflictDetection, signature);
  }
  
  @Override
  public Contents[] newArray(int size)
  {
    return new Contents[size];
  }
}
