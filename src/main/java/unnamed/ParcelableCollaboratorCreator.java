package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.realtime.internal.ParcelableCollaborator;

/**
 * Creator for ParcelableCollaborator: an int under id 1, booleans under ids 2 and 3, and strings
 * under ids 4 to 8.
 */
public class ParcelableCollaboratorCreator
  implements Parcelable.Creator<ParcelableCollaborator>
{
  /**
   * Each id here must match a case label in createFromParcel. Renumbering one side alone sends the
   * value to the wrong constructor argument.
   */
  public static void writeCollaborator(ParcelableCollaborator paramParcelableCollaborator, Parcel paramParcel, int paramInt)
  {
    int i = SafeParcelWriter.beginObjectHeader(paramParcel);
    SafeParcelWriter.writeInt(paramParcel, 1, paramParcelableCollaborator.a);
    SafeParcelWriter.writeBoolean(paramParcel, 2, paramParcelableCollaborator.b);
    SafeParcelWriter.writeBoolean(paramParcel, 3, paramParcelableCollaborator.c);
    SafeParcelWriter.writeString(paramParcel, 4, paramParcelableCollaborator.d, false);
    SafeParcelWriter.writeString(paramParcel, 5, paramParcelableCollaborator.e, false);
    SafeParcelWriter.writeString(paramParcel, 6, paramParcelableCollaborator.f, false);
    SafeParcelWriter.writeString(paramParcel, 7, paramParcelableCollaborator.g, false);
    SafeParcelWriter.writeString(paramParcel, 8, paramParcelableCollaborator.h, false);
    SafeParcelWriter.finishObjectHeader(paramParcel, i);
  }
  
  @Override
  public ParcelableCollaborator createFromParcel(Parcel paramParcel)
  {
    // Strings absent from the parcel stay null, booleans stay false, and the int stays 0.
    String str1 = null;
    int i = SafeParcelReader.validateObjectHeader(paramParcel);
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    boolean bool1 = false;
    boolean bool2 = false;
    int j = 0;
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
        bool2 = SafeParcelReader.readBoolean(paramParcel, k);
        break;
      case 3: 
        bool1 = SafeParcelReader.readBoolean(paramParcel, k);
        break;
      case 4: 
        str5 = SafeParcelReader.createString(paramParcel, k);
        break;
      case 5: 
        str4 = SafeParcelReader.createString(paramParcel, k);
        break;
      case 6: 
        str3 = SafeParcelReader.createString(paramParcel, k);
        break;
      case 7: 
        str2 = SafeParcelReader.createString(paramParcel, k);
        break;
      case 8: 
        str1 = SafeParcelReader.createString(paramParcel, k);
      }
    }
    if (paramParcel.dataPosition() != i) {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, paramParcel);
    }
    // Arguments follow id order. str5 holds id 4 and str1 holds id 8, the reverse of the local
    // names, and bool2 is id 2 while bool1 is id 3.
    return new ParcelableCollaborator(j, bool2, bool1, str5, str4, str3, str2, str1);
  }
  
  @Override
  public ParcelableCollaborator[] newArray(int paramInt)
  {
    return new ParcelableCollaborator[paramInt];
  }
}
