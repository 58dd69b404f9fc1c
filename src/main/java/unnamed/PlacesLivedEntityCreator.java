package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class PlacesLivedEntityCreator implements Parcelable.Creator
{
  /**
   * Id 1 is an int, id 2 a boolean and id 3 a string; only the ids in the entity's set are
   * written.
   */
  public static void writeToParcel(PersonEntity.PlacesLivedEntity entity, Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.a;
    if (fieldIds.contains(Integer.valueOf(1))) {
      SafeParcelWriter.writeInt(dest, 1, entity.b);
    }if (fieldIds.contains(Integer.valueOf(2))) {
      SafeParcelWriter.writeBoolean(dest, 2, entity.c);
    }if (fieldIds.contains(Integer.valueOf(3))) {
      SafeParcelWriter.writeString(dest, 3, entity.d, true);
    }
    SafeParcelWriter.finishObjectHeader(dest, i);
  }

  public PersonEntity.PlacesLivedEntity readFromParcel(Parcel source) {
    int j = SafeParcelReader.validateObjectHeader(source);
    int k = 0;
    Set<Integer> fieldIds = new HashSet<>();
    String str = null;
    // Stays false when id 2 is absent; the id set, not this value, tells whether the id was sent.
    boolean bool = false;
    while (source.dataPosition() < j) {
      int m = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(m)) {
      case 1:
        k = SafeParcelReader.readInt(source, m); fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        bool = SafeParcelReader.readBoolean(source, m); fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        str = SafeParcelReader.createString(source, m); fieldIds.add(Integer.valueOf(3));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(source, m);
      }

    }

    // A position past j means a field overran the end, and the parcel is rejected.
    if (source.dataPosition() != j)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+j, source);
    // Arguments follow id order: k, bool, str.
    return new PersonEntity.PlacesLivedEntity(fieldIds, k, bool, str);
  }

  public PersonEntity.PlacesLivedEntity[] createArray(int size)
  {
    return new PersonEntity.PlacesLivedEntity[size];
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
