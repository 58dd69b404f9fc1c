package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.Permission;

/**
 * Creator for Permission. The writer reads the field a and the accessors a() to f(), and the
 * reader passes values to the constructor in id order.
 */
public class PermissionCreator
  implements Parcelable.Creator<Permission>
{
  public static void writePermission(Permission paramPermission, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramPermission.a);
    // Field a and method a() are distinct members, written under ids 1 and 2.
    SafeParcelWriter.writeString(paramParcel, 2, paramPermission.a(), false);
    SafeParcelWriter.writeInt(paramParcel, 3, paramPermission.b());
    SafeParcelWriter.writeString(paramParcel, 4, paramPermission.c(), false);
    SafeParcelWriter.writeString(paramParcel, 5, paramPermission.d(), false);
    SafeParcelWriter.writeInt(paramParcel, 6, paramPermission.e());
    SafeParcelWriter.writeBoolean(paramParcel, 7, paramPermission.f());
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public Permission createFromParcel(Parcel paramParcel)
  {
    // str3, str2 and str1 hold ids 2, 4 and 5. m, k and j hold ids 1, 3 and 6.
    String str1 = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    boolean bool = false;
    int j = 0;
    String str2 = null;
    int k = 0;
    String str3 = null;
    int m = 0;
    while (paramParcel.dataPosition() < i)
    {
      int n = SafeParcelReader.readHeader(paramParcel);
      switch (SafeParcelReader.getFieldId(n))
      {
      default: 
        SafeParcelReader.skipUnknownField(paramParcel, n);
        break;
      case 1: 
        m = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 2: 
        str3 = SafeParcelReader.createString(paramParcel, n);
        break;
      case 3: 
        k = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 4: 
        str2 = SafeParcelReader.createString(paramParcel, n);
        break;
      case 5: 
        str1 = SafeParcelReader.createString(paramParcel, n);
        break;
      case 6: 
        j = SafeParcelReader.readInt(paramParcel, n);
        break;
      case 7: 
        bool = SafeParcelReader.readBoolean(paramParcel, n);
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    }
    // Arguments run from id 1 to id 7. Missing strings are null, missing ints are 0, and a missing
    // boolean is false.
    return new Permission(m, str3, k, str2, str1, j, bool);
  }
  
  @Override
  public Permission[] newArray(int paramInt)
  {
    return new Permission[paramInt];
  }
}
