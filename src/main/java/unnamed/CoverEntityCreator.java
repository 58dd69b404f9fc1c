/*
 * Writes and reads PersonEntity.CoverEntity as a SafeParcel object with ids 1 versionCode, 2
 * coverInfo, 3 coverPhoto and 4 layout, two of which are nested objects. The nested entities are
 * written through writeParcelable and rebuilt on read by the CREATOR of CoverInfoEntity and
 * CoverPhotoEntity, so their inner layout is set by those creators. Only ids listed in fieldIds
 * are written, and the reader rebuilds that set from the ids it finds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class CoverEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.CoverEntity entity, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = entity.fieldIds;
    if (fieldIds.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
    if (fieldIds.contains(2))
      SafeParcelWriter.writeParcelable(parcel, 2, entity.coverInfo, flags, true);
    if (fieldIds.contains(3))
      SafeParcelWriter.writeParcelable(parcel, 3, entity.coverPhoto, flags, true);
    if (fieldIds.contains(4))
      SafeParcelWriter.writeInt(parcel, 4, entity.layout);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public PersonEntity.CoverEntity readFromParcel(Parcel parcel)
  {
    int layout = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    int versionCode = 0;
    PersonEntity.CoverEntity.CoverInfoEntity coverInfo = null;
    PersonEntity.CoverEntity.CoverPhotoEntity coverPhoto = null;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // Cases are listed out of id order; the switch matches on id alone, so this has no effect on
      // parsing. An absent id 2 or 3 leaves that nested entity null.
      case 2:
        coverInfo = SafeParcelReader.createParcelable(parcel, header, PersonEntity.CoverEntity.CoverInfoEntity.CREATOR);
        fieldIds.add(2);
        break;
      case 3:
        coverPhoto = SafeParcelReader.createParcelable(parcel, header, PersonEntity.CoverEntity.CoverPhotoEntity.CREATOR);
        fieldIds.add(3);
        break;
      case 4:
        layout = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(4);
        break;
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(1);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // A position beyond end means the data ran past the end, so the parcel is rejected.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    // Example: a parcel holding only ids 1 and 4 yields coverInfo and coverPhoto null, with
    // fieldIds {1, 4}.
    return new PersonEntity.CoverEntity(fieldIds, versionCode, coverInfo, coverPhoto, layout);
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
