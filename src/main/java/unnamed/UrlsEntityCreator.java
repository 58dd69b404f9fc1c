/*
 * Parcels PersonEntity.UrlsEntity in the SafeParcel layout using ids 1, 3, 4, 5 and 6; id 2 is
 * neither written nor read, so a parcel carrying it falls to the default case. Ids 1, 3 and 6 are
 * ints, and ids 4 and 5 are strings. Writing is gated by fieldIds, and reading rebuilds fieldIds
 * from what the parcel holds before calling the entity's constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class UrlsEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.UrlsEntity urlsEntity, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = urlsEntity.fieldIds;
    if (fieldIds.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, urlsEntity.versionCode);
    // Id 3 takes its value from d() rather than from a field; the reader stores it in n and passes
    // it as the constructor's last argument.
    if (fieldIds.contains(3))
      SafeParcelWriter.writeInt(parcel, 3, urlsEntity.d());
    if (fieldIds.contains(4))
      SafeParcelWriter.writeString(parcel, 4, urlsEntity.value, true);
    if (fieldIds.contains(5))
      SafeParcelWriter.writeString(parcel, 5, urlsEntity.label, true);
    if (fieldIds.contains(6))
      SafeParcelWriter.writeInt(parcel, 6, urlsEntity.type);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public PersonEntity.UrlsEntity readFromParcel(Parcel parcel)
  {
    int versionCode = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    int type = 0;
    String label = null;
    String value = null;
    // Holds the id 3 int and stays 0 when the parcel has no id 3.
    int n = 0;
    // Example: ids 1, 4 and 6 give versionCode, value and type, with label null, n 0 and fieldIds
    // {1, 4, 6}.
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(1);
        break;
      case 3:
        n = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(3);
        break;
      case 4:
        value = SafeParcelReader.createString(parcel, header);
        fieldIds.add(4);
        break;
      case 5:
        label = SafeParcelReader.createString(parcel, header);
        fieldIds.add(5);
        break;
      case 6:
        type = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(6);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Ending past end means a field overran it, so the parcel is rejected.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    // Constructor order is not id order: it takes ids 1, 5, 6, 4, 3 as versionCode, label, type, value, n.
    return new PersonEntity.UrlsEntity(fieldIds, versionCode, label, type, value, n);
  }

  public PersonEntity.UrlsEntity[] createArray(int size)
  {
    return new PersonEntity.UrlsEntity[size];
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
