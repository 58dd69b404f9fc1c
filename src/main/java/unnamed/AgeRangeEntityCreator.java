package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class AgeRangeEntityCreator implements Parcelable.Creator
{
  /**
   * Writes only the ids listed in the entity's id set, so unset fields are left out of the parcel
   * rather than sent as 0.
   */
  public static void writeToParcel(PersonEntity.AgeRangeEntity entity, Parcel dest, int flags) {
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

  public PersonEntity.AgeRangeEntity readFromParcel(Parcel source) {
    int i = 0;
    int k = SafeParcelReader.validateObjectHeader(source);
    int m = 0;
    int j = 0;
    Set<Integer> fieldIds = new HashSet<>();
    // Fields may arrive in any order; a repeated id overwrites the earlier value, and the id set
    // keeps a single entry.
    while (source.dataPosition() < k) {
      int n = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(n)) {
      case 1:
        m = SafeParcelReader.readInt(source, n); fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        j = SafeParcelReader.readInt(source, n); fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        i = SafeParcelReader.readInt(source, n); fieldIds.add(Integer.valueOf(3));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(source, n);
      }
    }

    // Ending past k means the last field ran over the end, so the parcel is rejected instead of
    // returned.
    if (source.dataPosition() != k)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+k, source);
    return new PersonEntity.AgeRangeEntity(fieldIds, m, j, i);
  }

  public PersonEntity.AgeRangeEntity[] createArray(int size)
  {
    return new PersonEntity.AgeRangeEntity[size];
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
