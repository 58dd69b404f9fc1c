/*
 * Serializes and restores PersonEntity.AgeRangeEntity in the SafeParcel layout, where each value
 * sits under a numeric id: 1 is versionCode, 2 is max and 3 is min. The writer emits only the ids
 * found in the entity's fieldIds. The reader records each id it meets into a new set, so a round
 * trip keeps which values were present. createFromParcel and newArray just forward to
 * readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class AgeRangeEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.AgeRangeEntity entity, Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.fieldIds;
    // Example: with fieldIds {1, 3}, only versionCode and min are written, and max is left out
    // even if nonzero, so a reader returns max 0.
    if (fieldIds.contains(1)) {
      SafeParcelWriter.writeInt(dest, 1, entity.versionCode);
    }if (fieldIds.contains(2)) {
      SafeParcelWriter.writeInt(dest, 2, entity.max);
    }if (fieldIds.contains(3)) {
      SafeParcelWriter.writeInt(dest, 3, entity.min);
    }
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public PersonEntity.AgeRangeEntity readFromParcel(Parcel source) {
    int min = 0;
    int end = SafeParcelReader.validateObjectHeader(source);
    int versionCode = 0;
    int max = 0;
    Set<Integer> fieldIds = new HashSet<>();
    // Fields may arrive in any order; a repeated id overwrites the earlier value and adds nothing
    // new to fieldIds.
    while (source.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
      case 1:
        versionCode = SafeParcelReader.readInt(source, header); fieldIds.add(1);
        break;
      case 2:
        max = SafeParcelReader.readInt(source, header); fieldIds.add(2);
        break;
      case 3:
        min = SafeParcelReader.readInt(source, header); fieldIds.add(3);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(source, header);
      }
    }

    // Ending past end means the last field ran over the end, so the parcel is rejected instead of
    // returned.
    if (source.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+end, source);
    return new PersonEntity.AgeRangeEntity(fieldIds, versionCode, max, min);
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
