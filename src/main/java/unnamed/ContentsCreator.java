package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;

/**
 * Creator for Contents, which carries a ParcelFileDescriptor and a DriveId alongside plain int,
 * boolean and string fields.
 */
public class ContentsCreator
  implements Parcelable.Creator<Contents>
{
  public static void writeContents(Contents paramContents, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramContents.a);
    // paramInt is passed on so the nested descriptor and DriveId are written with the caller's
    // flags.
    SafeParcelWriter.writeParcelable(paramParcel, 2, paramContents.b, paramInt, false);
    SafeParcelWriter.writeInt(paramParcel, 3, paramContents.c);
    SafeParcelWriter.writeInt(paramParcel, 4, paramContents.d);
    SafeParcelWriter.writeParcelable(paramParcel, 5, paramContents.e, paramInt, false);
    // Id 6 is never written, and the ids jump from 5 to 7.
    SafeParcelWriter.writeBoolean(paramParcel, 7, paramContents.f);
    SafeParcelWriter.writeString(paramParcel, 8, paramContents.g, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public Contents createFromParcel(Parcel paramParcel)
  {
    String str = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    DriveId localDriveId = null;
    ParcelFileDescriptor localParcelFileDescriptor = null;
    boolean bool = false;
    int j = 0;
    int k = 0;
    int m = 0;
    while (paramParcel.dataPosition() < i)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(n))
      {
      // Id 6 takes the unknown-field path and is skipped, since no value is read for it.
      case 6: 
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, n);
        break;
      case 1: 
        m = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 2: 
        localParcelFileDescriptor = SafeParcelReader.createParcelable(paramParcel, n, ParcelFileDescriptor.CREATOR);
        break;
      case 3: 
        k = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 4: 
        j = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 5: 
        localDriveId = SafeParcelReader.createParcelable(paramParcel, n, DriveId.CREATOR);
        break;
      case 7: 
        bool = SafeParcelReader.readBoolean(paramParcel, n);
        break;
      case 8: 
        str = SafeParcelReader.createString(paramParcel, n);
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    }
    // Arguments follow id order: the descriptor (id 2), then k (id 3) and j (id 4), then the
    // DriveId (id 5).
    return new Contents(m, localParcelFileDescriptor, k, j, localDriveId, bool, str);
  }
  
  @Override
  public Contents[] newArray(int paramInt)
  {
    return new Contents[paramInt];
  }
}
