package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class OrganizationsEntityCreator implements Parcelable.Creator
{
  /**
   * Ids 1 and 10 are ints, id 7 is a boolean and the rest are strings; each is written only if its
   * id is in the entity's set.
   */
  public static void writeToParcel(PersonEntity.OrganizationsEntity entity, Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.a;
    if (fieldIds.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(dest, 1, entity.b);
    }if (fieldIds.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeString(dest, 2, entity.c, true);
    }if (fieldIds.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(dest, 3, entity.d, true);
    }if (fieldIds.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeString(dest, 4, entity.e, true);
    }if (fieldIds.contains(Integer.valueOf(5))) {
      SafeParcelWriter.writeString(dest, 5, entity.f, true);
    }if (fieldIds.contains(Integer.valueOf(6))) {
      SafeParcelWriter.writeString(dest, 6, entity.g, true);
    }if (fieldIds.contains(Integer.valueOf(7))) {
      SafeParcelWriter.writeBoolean(dest, 7, entity.h);
    }if (fieldIds.contains(Integer.valueOf(8))) {
      SafeParcelWriter.writeString(dest, 8, entity.i, true);
    }if (fieldIds.contains(Integer.valueOf(9))) {
      SafeParcelWriter.writeString(dest, 9, entity.j, true);
    }if (fieldIds.contains(Integer.valueOf(10))) {
      SafeParcelWriter.writeInt(dest, 10, entity.k);
    }
    SafeParcelWriter.finishObjectHeader(dest, i);
  }

  /**
   * Rebuilds the entity from the parcel, and the id set records which of the ten ids were present.
   */
  public PersonEntity.OrganizationsEntity readFromParcel(Parcel parcel) {
    int i = 0;
    // The locals do not follow id order: str6 to str2 hold ids 2 to 6, str1 holds id 8, str id 9
    // and i id 10.
    String str = null;
    int j = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    int k = 0;
    String str1 = null;
    boolean bool = false;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    // Absent ids keep null, false or 0; a repeated id keeps its last value.
    while (parcel.dataPosition() < j) {
      int m = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(m)) {
      case 1:
        k = SafeParcelReader.readInt(parcel, m); fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        str6 = SafeParcelReader.createString(parcel, m); fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        str5 = SafeParcelReader.createString(parcel, m); fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        str4 = SafeParcelReader.createString(parcel, m); fieldIds.add(Integer.valueOf(4));
        break;
      case 5:
        str3 = SafeParcelReader.createString(parcel, m); fieldIds.add(Integer.valueOf(5));
        break;
      case 6:
        str2 = SafeParcelReader.createString(parcel, m); fieldIds.add(Integer.valueOf(6));
        break;
      case 7:
        bool = SafeParcelReader.readBoolean(parcel, m); fieldIds.add(Integer.valueOf(7));
        break;
      case 8:
        str1 = SafeParcelReader.createString(parcel, m); fieldIds.add(Integer.valueOf(8));
        break;
      case 9:
        str = SafeParcelReader.createString(parcel, m); fieldIds.add(Integer.valueOf(9));
        break;
      case 10:
        i = SafeParcelReader.readInt(parcel, m); fieldIds.add(Integer.valueOf(10));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, m);
      }
    }

    // Ending past j means a field overran the end, so the parcel is rejected.
    if (parcel.dataPosition() != j)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+j, parcel);
    // Arguments are passed in id order 1 to 10; they bind by position, not by the local names.
    return new PersonEntity.OrganizationsEntity(fieldIds, k, str6, str5, str4, str3, str2, bool, str1, str, i);
  }

  public PersonEntity.OrganizationsEntity[] createArray(int size)
  {
    return new PersonEntity.OrganizationsEntity[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readFromParcel(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return createArray(size);
  }
}
