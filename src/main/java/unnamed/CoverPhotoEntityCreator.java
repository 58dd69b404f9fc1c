package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class CoverPhotoEntityCreator implements Parcelable.Creator
{
  /**
   * Ids 1, 2 and 4 are ints and id 3 is a string; only the ids in the entity's id set are written.
   */
  public static void writeToParcel(PersonEntity.CoverEntity.CoverPhotoEntity entity, Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.a;
    if (fieldIds.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(dest, 1, entity.b);
    }if (fieldIds.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeInt(dest, 2, entity.c);
    }if (fieldIds.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(dest, 3, entity.d, true);
    }if (fieldIds.contains(Integer.valueOf(4))) {
      SafeParcelWriter.writeInt(dest, 4, entity.e);
    }
    SafeParcelWriter.finishObjectHeader(dest, i);
  }

  public PersonEntity.CoverEntity.CoverPhotoEntity readFromParcel(Parcel parcel) {
    int i = 0;
    int j = SafeParcelReader.validateObjectHeader(parcel);
    int k = 0;
    // Stays null when id 3 is not in the parcel, so the entity can be built with a null string.
    String str = null;
    int m = 0;
    Set<Integer> fieldIds = new HashSet<>();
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
        str = SafeParcelReader.createString(parcel, n); fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        i = SafeParcelReader.readInt(parcel, n); fieldIds.add(Integer.valueOf(4));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, n);
      }
    }

    // Reading must end exactly at j; an overrun rejects the whole parcel.
    if (parcel.dataPosition() != j)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+j, parcel);
    // Arguments follow id order 1 to 4: k, m, str, i.
    return new PersonEntity.CoverEntity.CoverPhotoEntity(fieldIds, k, m, str, i);
  }

  public PersonEntity.CoverEntity.CoverPhotoEntity[] createArray(int size)
  {
    return new PersonEntity.CoverEntity.CoverPhotoEntity[size];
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
