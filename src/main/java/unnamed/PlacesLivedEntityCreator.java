/*
 * Handles SafeParcel conversion for PersonEntity.PlacesLivedEntity, whose values are versionCode
 * at id 1, a primary boolean at id 2 and a value string at id 3. The writer emits only the ids
 * listed in fieldIds. The reader gathers the ids it finds into a new set and leaves missing values
 * at 0, false or null. The Creator methods hand off to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class PlacesLivedEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.PlacesLivedEntity entity, Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.fieldIds;
    if (fieldIds.contains(1)) {
      SafeParcelWriter.writeInt(dest, 1, entity.versionCode);
    }if (fieldIds.contains(2)) {
      // A false primary is still written when id 2 is in fieldIds, so a reader can tell it from an
      // absent one through fieldIds.
      SafeParcelWriter.writeBoolean(dest, 2, entity.primary);
    }if (fieldIds.contains(3)) {
      SafeParcelWriter.writeString(dest, 3, entity.value, true);
    }
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public PersonEntity.PlacesLivedEntity readFromParcel(Parcel source) {
    int end = SafeParcelReader.validateObjectHeader(source);
    int versionCode = 0;
    Set<Integer> fieldIds = new HashSet<>();
    String value = null;
    boolean primary = false;
    // Example: a parcel carrying id 3 and then id 1 fills value and versionCode, leaves primary
    // false and yields fieldIds {1, 3}.
    while (source.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
      case 1:
        versionCode = SafeParcelReader.readInt(source, header); fieldIds.add(1);
        break;
      case 2:
        primary = SafeParcelReader.readBoolean(source, header); fieldIds.add(2);
        break;
      case 3:
        value = SafeParcelReader.createString(source, header); fieldIds.add(3);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(source, header);
      }

    }

    // A position past end means a field overran it, and the parcel is rejected.
    if (source.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+end, source);
    // Arguments follow id order: versionCode, primary, value.
    return new PersonEntity.PlacesLivedEntity(fieldIds, versionCode, primary, value);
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
