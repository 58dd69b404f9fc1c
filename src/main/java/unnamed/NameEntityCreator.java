/*
 * Turns PersonEntity.NameEntity into SafeParcel data and back: versionCode under id 1 and six name
 * strings under ids 2 to 7, from familyName through middleName. writeToParcel writes each value
 * only when its id is in the entity's fieldIds. readFromParcel collects the ids it actually finds
 * into a fresh set, leaving strings null and versionCode 0 for ids not present. The
 * Parcelable.Creator methods just forward to these.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class NameEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.NameEntity nameEntity, Parcel parcel, int flags)
  {
    // The start position returned here is held until finishObjectHeader is called at the end,
    // after all chosen fields are written.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = nameEntity.fieldIds;
    // Example: for a name with fieldIds {1, 4, 2}, the writer emits ids 1, 2 and 4 in that order
    // whatever the set's iteration order, since the checks run in a fixed sequence.
    if (fieldIds.contains(1))
      SafeParcelWriter.writeInt(parcel, 1, nameEntity.versionCode);
    if (fieldIds.contains(2))
      SafeParcelWriter.writeString(parcel, 2, nameEntity.familyName, true);
    if (fieldIds.contains(3))
      SafeParcelWriter.writeString(parcel, 3, nameEntity.formatted, true);
    if (fieldIds.contains(4))
      SafeParcelWriter.writeString(parcel, 4, nameEntity.givenName, true);
    if (fieldIds.contains(5))
      SafeParcelWriter.writeString(parcel, 5, nameEntity.honorificPrefix, true);
    if (fieldIds.contains(6))
      SafeParcelWriter.writeString(parcel, 6, nameEntity.honorificSuffix, true);
    if (fieldIds.contains(7))
      SafeParcelWriter.writeString(parcel, 7, nameEntity.middleName, true);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public PersonEntity.NameEntity readFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    int versionCode = 0;
    String middleName = null;
    String honorificSuffix = null;
    String honorificPrefix = null;
    String givenName = null;
    String formatted = null;
    String familyName = null;
    // Fields can appear in any order in the parcel, since each is matched by id; only ids 1 to 7
    // are kept, and a repeated id replaces the earlier string.
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header);
        fieldIds.add(1);
        break;
      case 2:
        familyName = SafeParcelReader.createString(parcel, header);
        fieldIds.add(2);
        break;
      case 3:
        formatted = SafeParcelReader.createString(parcel, header);
        fieldIds.add(3);
        break;
      case 4:
        givenName = SafeParcelReader.createString(parcel, header);
        fieldIds.add(4);
        break;
      case 5:
        honorificPrefix = SafeParcelReader.createString(parcel, header);
        fieldIds.add(5);
        break;
      case 6:
        honorificSuffix = SafeParcelReader.createString(parcel, header);
        fieldIds.add(6);
        break;
      case 7:
        middleName = SafeParcelReader.createString(parcel, header);
        fieldIds.add(7);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Reading must stop exactly at end; going past it rejects the parcel.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    // Arguments are in id order 1 to 7, which puts familyName first and middleName last; swapping
    // them would mix up the strings.
    return new PersonEntity.NameEntity(fieldIds, versionCode, familyName, formatted, givenName, honorificPrefix, honorificSuffix, middleName);
  }

  /**
   * Returns an array of the given length filled with nulls; newArray forwards here.
   */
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
