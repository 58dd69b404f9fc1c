/*
 * Encodes PersonEntity.OrganizationsEntity in SafeParcel form and decodes it back, with ten fields
 * under ids 1 to 10: versionCode, seven strings, primary as a boolean at id 7 and type as an int
 * at id 10. Each write is skipped unless its id is in fieldIds. The reader fills a fresh fieldIds
 * with the ids it sees, so the rebuilt entity knows which values came from the parcel.
 * createFromParcel and newArray delegate to readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class OrganizationsEntityCreator implements Parcelable.Creator
{
  public static void writeToParcel(PersonEntity.OrganizationsEntity entity, Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    Set<Integer> fieldIds = entity.fieldIds;
    if (fieldIds.contains(1)) {
      SafeParcelWriter.writeInt(dest, 1, entity.versionCode);
    }if (fieldIds.contains(2)) {
      SafeParcelWriter.writeString(dest, 2, entity.department, true);
    }if (fieldIds.contains(3)) {
      SafeParcelWriter.writeString(dest, 3, entity.description, true);
    }if (fieldIds.contains(4)) {
      SafeParcelWriter.writeString(dest, 4, entity.endDate, true);
    }if (fieldIds.contains(5)) {
      SafeParcelWriter.writeString(dest, 5, entity.location, true);
    }if (fieldIds.contains(6)) {
      SafeParcelWriter.writeString(dest, 6, entity.name, true);
    }if (fieldIds.contains(7)) {
      // Id 7 is the one boolean and must be read back with readBoolean; the other non-string ids,
      // 1 and 10, are read as ints.
      SafeParcelWriter.writeBoolean(dest, 7, entity.primary);
    }if (fieldIds.contains(8)) {
      SafeParcelWriter.writeString(dest, 8, entity.startDate, true);
    }if (fieldIds.contains(9)) {
      SafeParcelWriter.writeString(dest, 9, entity.title, true);
    }if (fieldIds.contains(10)) {
      SafeParcelWriter.writeInt(dest, 10, entity.type);
    }
    SafeParcelWriter.finishObjectHeader(dest, start);
  }

  public PersonEntity.OrganizationsEntity readFromParcel(Parcel parcel) {
    // These defaults stand for ids the parcel lacks: 0 for type and versionCode, false for primary
    // and null for each string.
    int type = 0;
    // The locals are declared out of id order; each is named after the field its id fills.
    String title = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    int versionCode = 0;
    String startDate = null;
    boolean primary = false;
    String name = null;
    String location = null;
    String endDate = null;
    String description = null;
    String department = null;
    // Example: a parcel with only ids 6 and 7 yields name and primary set, fieldIds {6, 7}, and
    // every other string null.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
      case 1:
        versionCode = SafeParcelReader.readInt(parcel, header); fieldIds.add(1);
        break;
      case 2:
        department = SafeParcelReader.createString(parcel, header); fieldIds.add(2);
        break;
      case 3:
        description = SafeParcelReader.createString(parcel, header); fieldIds.add(3);
        break;
      case 4:
        endDate = SafeParcelReader.createString(parcel, header); fieldIds.add(4);
        break;
      case 5:
        location = SafeParcelReader.createString(parcel, header); fieldIds.add(5);
        break;
      case 6:
        name = SafeParcelReader.createString(parcel, header); fieldIds.add(6);
        break;
      case 7:
        // If id 7 is absent, primary stays false, the same as an explicit false; only a fieldIds
        // containing 7 tells the two apart.
        primary = SafeParcelReader.readBoolean(parcel, header); fieldIds.add(7);
        break;
      case 8:
        startDate = SafeParcelReader.createString(parcel, header); fieldIds.add(8);
        break;
      case 9:
        title = SafeParcelReader.createString(parcel, header); fieldIds.add(9);
        break;
      case 10:
        type = SafeParcelReader.readInt(parcel, header); fieldIds.add(10);
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Ending past end means a field overran it, so the parcel is rejected.
    if (parcel.dataPosition() != end)
      throw new SafeParcelReader.ParseException("Overread allowed size end="+end, parcel);
    // Arguments follow id order 1 to 10, so the constructor gets the strings in the same sequence
    // the writer emits them; swapping two String arguments would still compile but would silently
    // exchange those fields.
    return new PersonEntity.OrganizationsEntity(fieldIds, versionCode, department, description, endDate, location, name, primary, startDate, title, type);
  }

  public PersonEntity.OrganizationsEntity[] createArray(int size)
  {
    return new PersonEntity.OrganizationsEntity[size];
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
