package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

/**
 * Parcel creator for SnapshotMetadataChangeEntity. Field 3 is never written and has no case of its
 * own when read.
 */
public class SnapshotMetadataChangeEntityCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, snapshotMetadataChangeEntity.b(), false);
    SafeParcelWriter.writeLongObject(parcel, 2, snapshotMetadataChangeEntity.c(), false);
    SafeParcelWriter.writeParcelable(parcel, 4, snapshotMetadataChangeEntity.f(), flags, false);
    SafeParcelWriter.writeParcelable(parcel, 5, snapshotMetadataChangeEntity.e(), flags, false);
    SafeParcelWriter.writeLongObject(parcel, 6, snapshotMetadataChangeEntity.d(), false);
    SafeParcelWriter.writeInt(parcel, 1000, snapshotMetadataChangeEntity.a());
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public SnapshotMetadataChangeEntity createSnapshotMetadataChangeEntity(Parcel parcel)
  {
    int j = 0;
    int i = SafeParcelReader.validateObjectHeader(parcel);
    int k = 0;
    Uri uri = null;
    BitmapTeleporter bitmapTeleporter = null;
    // Fields 2 and 6 are boxed Longs, so when either is absent on read it stays null rather than
    // 0.
    Long long1 = null;
    String str = null;
    Long long2 = null;
    while (parcel.dataPosition() < i)
    {
      j = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(j))
      {
      case 3: 
      default: 
        SafeParcelReader.skipUnknownField(parcel, j);
        break;
      case 1000: 
        k = SafeParcelReader.readInt(parcel, j);
        break;
      case 1: 
        str = SafeParcelReader.createString(parcel, j);
        break;
      case 2: 
        long1 = SafeParcelReader.readLongObject(parcel, j);
        break;
      case 4: 
        uri = (Uri)SafeParcelReader.createParcelable(parcel, j, Uri.CREATOR);
        break;
      case 5: 
        bitmapTeleporter = (BitmapTeleporter)SafeParcelReader.createParcelable(parcel, j, BitmapTeleporter.CREATOR);
        break;
      case 6: 
        long2 = SafeParcelReader.readLongObject(parcel, j);
      }
    }
    if (parcel.dataPosition() != i)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
    }
    // Field 5 (the BitmapTeleporter) comes before field 4 (the Uri) here, unlike the id order.
    return new SnapshotMetadataChangeEntity(k, str, long1, bitmapTeleporter, uri, long2);
  }
  
  public SnapshotMetadataChangeEntity[] newSnapshotMetadataChangeEntityArray(int size)
  {
    return new SnapshotMetadataChangeEntity[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return createSnapshotMetadataChangeEntity(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newSnapshotMetadataChangeEntityArray(size);
  }
}
