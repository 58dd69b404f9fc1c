/*
 * Moves PersonEntity.ImageEntity through a Parcel in the SafeParcel layout, with versionCode under
 * id 1 and the url string under id 2. The writer emits only the ids present in fieldIds, and the
 * reader rebuilds fieldIds from the ids it meets, so presence survives the round trip.
 * createFromParcel and newArray are the Parcelable.Creator entry points and forward to
 * readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class ImageEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.ImageEntity imageEntity, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = imageEntity.fieldIds;
    if (fieldIds.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, imageEntity.versionCode);
    // When id 2 is missing from fieldIds no url is written, even if one is set, so the reader
    // returns url null.
    if (fieldIds.contains(2))
      SafeParcelWriter.writeString(parcel, 2, imageEntity.url, true);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public PersonEntity.ImageEntity readFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    String url = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end)
    {
      // Each header carries the field id that picks the case below, and the header is passed back
      // to the read call.
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(1);
        break;
      case 2:
        url = SafeParcelReader.createString(parcel, header);
        fieldIds.add(2);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // A position past end means a field overran the end, and the parcel is rejected.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    return new PersonEntity.ImageEntity(fieldIds, versionCode, url);
  }

  public PersonEntity.ImageEntity[] createArray(int size)
  {
    return new PersonEntity.ImageEntity[size];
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
