/*
 * Parcels PersonEntity.CoverEntity.CoverPhotoEntity, which holds a versionCode, height, url string
 * and width under ids 1 to 4 in the SafeParcel layout. Writing is gated per id by the entity's
 * fieldIds. Reading walks the headers up to the end given by the object header, fills the matching
 * local and notes each id, then builds the entity from those values. The Creator interface methods
 * delegate to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class CoverPhotoEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.CoverEntity.CoverPhotoEntity entity, Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.fieldIds;
    if (fieldIds.contains(1)) {
      SafeParcelWriter.writeInt(dest, 1, entity.versionCode);
    }if (fieldIds.contains(2)) {
      SafeParcelWriter.writeInt(dest, 2, entity.height);
    }if (fieldIds.contains(3)) {
      // url is the one String field and is read back by createString; id 3 must be in fieldIds for
      // it to be written at all.
      SafeParcelWriter.writeString(dest, 3, entity.url, true);
    }if (fieldIds.contains(4)) {
      SafeParcelWriter.writeInt(dest, 4, entity.width);
    }
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public PersonEntity.CoverEntity.CoverPhotoEntity readFromParcel(Parcel parcel) {
    int width = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    // Stays null when id 3 is absent, while absent int fields default to 0; for example, a parcel
    // with ids 2 and 4 gives height and width with url null.
    String url = null;
    int height = 0;
    Set<Integer> fieldIds = new HashSet<>();
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header); fieldIds.add(1);
        break;
      case 2:
        height = SafeParcelReader.readInt(parcel, header); fieldIds.add(2);
        break;
      case 3:
        url = SafeParcelReader.createString(parcel, header); fieldIds.add(3);
        break;
      case 4:
        width = SafeParcelReader.readInt(parcel, header); fieldIds.add(4);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Reading must end exactly at end; an overrun rejects the whole parcel.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+end, parcel);
    // Arguments follow id order 1 to 4: versionCode, height, url, width.
    return new PersonEntity.CoverEntity.CoverPhotoEntity(fieldIds, versionCode, height, url, width);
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
