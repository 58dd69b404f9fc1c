package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class CoverEntityCreator implements Parcelable.Creator
{
  /**
   * Writes only the ids in the entity's id set; ids 2 and 3 are nested entities, and the caller's
   * flags are passed on to them.
   */
  public static void writeToParcel(PersonEntity.CoverEntity entity, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = entity.a;
    if (fieldIds.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, entity.b);
    if (fieldIds.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeParcelable(parcel, 2, entity.c, flags, true);
    if (fieldIds.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeParcelable(parcel, 3, entity.d, flags, true);
    if (fieldIds.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeInt(parcel, 4, entity.e);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }

  public PersonEntity.CoverEntity readFromParcel(Parcel parcel)
  {
    int j = 0;
    int k = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    int m = 0;
    PersonEntity.CoverEntity.CoverInfoEntity coverInfoEntity = null;
    PersonEntity.CoverEntity.CoverPhotoEntity coverPhotoEntity = null;
    // Case order does not matter because each id is matched by value. Ids that are not sent keep 0
    // or null.
    while (parcel.dataPosition() < k)
    {
      int n = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(n))
      {
      case 2:
        // Nested fields are rebuilt through the nested type's own CREATOR, so both creators must
        // stay in step.
        coverInfoEntity = SafeParcelReader.createParcelable(parcel, n, PersonEntity.CoverEntity.CoverInfoEntity.CREATOR);
        fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        coverPhotoEntity = SafeParcelReader.createParcelable(parcel, n, PersonEntity.CoverEntity.CoverPhotoEntity.CREATOR);
        fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        j = SafeParcelReader.readInt(parcel, n);
        fieldIds.add(Integer.valueOf(4));
        break;
      case 1:
        m = SafeParcelReader.readInt(parcel, n);
        fieldIds.add(Integer.valueOf(1));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, n);
      }
    }
    // A position beyond k means the data ran past the end, so the parcel is rejected.
    if (parcel.dataPosition() != k)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + k, parcel);
    return new PersonEntity.CoverEntity(fieldIds, m, coverInfoEntity, coverPhotoEntity, j);
  }

  public PersonEntity.CoverEntity[] createArray(int size)
  {
    return new PersonEntity.CoverEntity[size];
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
