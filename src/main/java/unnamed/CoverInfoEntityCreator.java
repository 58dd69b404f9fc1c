package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class CoverInfoEntityCreator implements Parcelable.Creator
{
  /**
   * Writes only the ids present in the entity's id set; ids 1 to 3 are all ints.
   */
  public static void writeToParcel(PersonEntity.CoverEntity.CoverInfoEntity entity, Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.a;
    if (fieldIds.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(dest, 1, entity.b);
    }if (fieldIds.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeInt(dest, 2, entity.c);
    }if (fieldIds.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeInt(dest, 3, entity.d);
    }
    SafeParcelWriter.finishObjectHeader(dest, i);
  }

  public PersonEntity.CoverEntity.CoverInfoEntity readFromParcel(Parcel parcel) {
    int i = 0;
    int j = SafeParcelReader.validateObjectHeader(parcel);
    int k = 0;
    int m = 0;
    Set<Integer> fieldIds = new HashSet<>();
    // Any order is accepted. An absent id leaves its value at 0, and a repeated id keeps the last
    // value read.
    while (parcel.dataPosition() < j) {
      int n = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(n)) {
      case 1:
        k = SafeParcelReader.readInt(parcel, n); fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        m = SafeParcelReader.readInt(parcel, n); fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        i = SafeParcelReader.readInt(parcel, n); fieldIds.add(Integer.valueOf(3));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, n);
      }
    }

    // Rejects the parcel if reading ended past j rather than exactly on it.
    if (parcel.dataPosition() != j)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+j, parcel);
    // Arguments follow id order: k is id 1, m is id 2 and i is id 3.
    return new PersonEntity.CoverEntity.CoverInfoEntity(fieldIds, k, m, i);
  }

  public PersonEntity.CoverEntity.CoverInfoEntity[] createArray(int size)
  {
    return new PersonEntity.CoverEntity.CoverInfoEntity[size];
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
