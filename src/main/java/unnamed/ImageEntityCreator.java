package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import java.util.HashSet;
import java.util.Set;

public class ImageEntityCreator implements Parcelable.Creator
{
  /**
   * Id 1 is an int and id 2 a string; ids missing from the entity's set are skipped on write.
   */
  public static void writeToParcel(PersonEntity.ImageEntity imageEntity, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    Set<Integer> fieldIds = imageEntity.a;
    if (fieldIds.contains(Integer.valueOf(1)))
      SafeParcelWriter.writeInt(parcel, 1, imageEntity.b);
    if (fieldIds.contains(Integer.valueOf(2)))
      SafeParcelWriter.writeString(parcel, 2, imageEntity.c, true);
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }

  public PersonEntity.ImageEntity readFromParcel(Parcel parcel)
  {
    int j = SafeParcelReader.validateObjectHeader(parcel);
    Set<Integer> fieldIds = new HashSet<>();
    String str = null;
    int k = 0;
    // Ids other than 1 and 2 are skipped, so a parcel carrying extra fields still reads.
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
        str = SafeParcelReader.createString(parcel, m);
        fieldIds.add(Integer.valueOf(2));
        break;
      default:
        // unknown field: skip it
        SafeParcelReader.skipUnknownField(parcel, m);
      }
    }
    // A position past j means a field overran the end, and the parcel is rejected.
    if (parcel.dataPosition() != j)
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + j, parcel);
    return new PersonEntity.ImageEntity(fieldIds, k, str);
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
