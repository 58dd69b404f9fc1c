package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class UrlsEntityCreator implements Parcelable.Creator
{
  /**
   * The ids are 1, 3, 4, 5 and 6; id 2 is never written, and this reader skips it as unknown.
   */
  public static void writeToParcel(PersonEntity.UrlsEntity urlsEntity, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = urlsEntity.a;
    if (fieldIds.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, urlsEntity.b);
    if (fieldIds.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeInt(parcel, 3, urlsEntity.d());
    if (fieldIds.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, urlsEntity.e, true);
    if (fieldIds.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(parcel, 5, urlsEntity.c, true);
    if (fieldIds.contains(Integer.valueOf(6)))
      SafeParcelWriter.writeInt(parcel, 6, urlsEntity.d);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }

  public PersonEntity.UrlsEntity readFromParcel(Parcel parcel)
  {
    int j = 0;
    int k = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    int m = 0;
    String str1 = null;
    String str2 = null;
    int n = 0;
    // Absent ids keep 0 or null; a repeated id keeps its last value.
    while (parcel.dataPosition() < k)
    {
      int i1 = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(i1))
      {
      case 1:
        j = SafeParcelReader.readInt(parcel, i1);
        fieldIds.add(Integer.valueOf(1));
        break;
      case 3:
        n = SafeParcelReader.readInt(parcel, i1);
        fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        str2 = SafeParcelReader.createString(parcel, i1);
        fieldIds.add(Integer.valueOf(4));
        break;
      case 5:
        str1 = SafeParcelReader.createString(parcel, i1);
        fieldIds.add(Integer.valueOf(5));
        break;
      case 6:
        m = SafeParcelReader.readInt(parcel, i1);
        fieldIds.add(Integer.valueOf(6));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, i1);
      }
    }
    // Ending past k means a field overran the end, so the parcel is rejected.
    if (parcel.dataPosition() != k)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + k, parcel);
    // Constructor order is not id order: it takes ids 1, 5, 6, 4, 3 as j, str1, m, str2, n.
    return new PersonEntity.UrlsEntity(fieldIds, j, str1, m, str2, n);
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
