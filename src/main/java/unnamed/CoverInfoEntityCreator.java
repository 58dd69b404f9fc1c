/*
 * Converts PersonEntity.CoverEntity.CoverInfoEntity to and from SafeParcel form, with three int
 * fields under ids 1 to 3. writeToParcel copies only values whose id is in the entity's fieldIds.
 * readFromParcel starts every value at 0, fills the ones it meets up to the object's end, and
 * returns them with the set of ids it saw. The Parcelable.Creator methods forward to
 * readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class CoverInfoEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.CoverEntity.CoverInfoEntity entity, Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.fieldIds;
    // An offset of 0 is still written when id 2 or 3 is in fieldIds, because presence follows the
    // set, not the value.
    if (fieldIds.contains(1)) {
      SafeParcelWriter.writeInt(dest, 1, entity.versionCode);
    }if (fieldIds.contains(2)) {
      SafeParcelWriter.writeInt(dest, 2, entity.leftImageOffset);
    }if (fieldIds.contains(3)) {
      SafeParcelWriter.writeInt(dest, 3, entity.topImageOffset);
    }
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public PersonEntity.CoverEntity.CoverInfoEntity readFromParcel(Parcel parcel) {
    int topImageOffset = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    int leftImageOffset = 0;
    Set<Integer> fieldIds = new HashSet<>();
    // If the object holds no fields the loop never runs, giving versionCode and both offsets 0
    // with an empty fieldIds.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header); fieldIds.add(1);
        break;
      case 2:
        leftImageOffset = SafeParcelReader.readInt(parcel, header); fieldIds.add(2);
        break;
      case 3:
        topImageOffset = SafeParcelReader.readInt(parcel, header); fieldIds.add(3);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Rejects the parcel if reading ended past end rather than exactly on it.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+end, parcel);
    // Arguments follow id order: versionCode is id 1, leftImageOffset is id 2 and topImageOffset is
    // id 3.
    return new PersonEntity.CoverEntity.CoverInfoEntity(fieldIds, versionCode, leftImageOffset, topImageOffset);
  }

  /**
   * Returns an array of the given length filled with nulls; newArray forwards here.
   */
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
