package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class NameEntityCreator implements Parcelable.Creator
{
  /**
   * Id 1 is an int and ids 2 to 7 are strings, each written only if its id is in the entity's set.
   */
  public static void writeToParcel(PersonEntity.NameEntity nameEntity, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = nameEntity.a;
    if (fieldIds.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, nameEntity.b);
    if (fieldIds.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(parcel, 2, nameEntity.c, true);
    if (fieldIds.contains(Integer.valueOf(3)))
      SafeParcelWriter.writeString(parcel, 3, nameEntity.d, true);
    if (fieldIds.contains(Integer.valueOf(4)))
      SafeParcelWriter.writeString(parcel, 4, nameEntity.e, true);
    if (fieldIds.contains(Integer.valueOf(5)))
      SafeParcelWriter.writeString(parcel, 5, nameEntity.f, true);
    if (fieldIds.contains(Integer.valueOf(6)))
      SafeParcelWriter.writeString(parcel, 6, nameEntity.g, true);
    if (fieldIds.contains(Integer.valueOf(7)))
      SafeParcelWriter.writeString(parcel, 7, nameEntity.h, true);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }

  public PersonEntity.NameEntity readFromParcel(Parcel parcel)
  {
    int j = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    // The string locals run backwards: str6 holds id 2 and str1 holds id 7.
    int k = 0;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    // Ids that are not sent leave their string null; a repeated id keeps its last value.
    while (parcel.dataPosition() < j)
    {
      int m = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(m))
      {
      case 1:
        k = SafeParcelReader.readInt(parcel, m);
        fieldIds.add(Integer.valueOf(1));
        break;
      case 2:
        str6 = SafeParcelReader.createString(parcel, m);
        fieldIds.add(Integer.valueOf(2));
        break;
      case 3:
        str5 = SafeParcelReader.createString(parcel, m);
        fieldIds.add(Integer.valueOf(3));
        break;
      case 4:
        str4 = SafeParcelReader.createString(parcel, m);
        fieldIds.add(Integer.valueOf(4));
        break;
      case 5:
        str3 = SafeParcelReader.createString(parcel, m);
        fieldIds.add(Integer.valueOf(5));
        break;
      case 6:
        str2 = SafeParcelReader.createString(parcel, m);
        fieldIds.add(Integer.valueOf(6));
        break;
      case 7:
        str1 = SafeParcelReader.createString(parcel, m);
        fieldIds.add(Integer.valueOf(7));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, m);
      }
    }
    // Reading must stop exactly at j; going past it rejects the parcel.
    if (parcel.dataPosition() != j)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, parcel);
    // Arguments are in id order 1 to 7, which puts str6 first and str1 last; swapping them would
    // mix up the strings.
    return new PersonEntity.NameEntity(fieldIds, k, str6, str5, str4, str3, str2, str1);
  }

  public PersonEntity.NameEntity[] createArray(int size)
  {
    return new PersonEntity.NameEntity[size];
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
