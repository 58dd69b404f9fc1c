/*
 * Converts SnapshotMetadataChangeEntity to and from a Parcel as numbered fields: description,
 * played time, cover image Uri, cover image teleporter, progress value and a version code under id
 * 1000. The reader loops over field headers until the object's end and matches each id to a local.
 * It then passes the locals to the entity constructor, and createFromParcel and newArray route to
 * these methods.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

public class SnapshotMetadataChangeEntityCreator
  implements Parcelable.Creator
{
  /**
   * flags is passed on only to the two Parcelable writes, the Uri and the teleporter.
   */
  public static void writeToParcel(SnapshotMetadataChangeEntity snapshotMetadataChangeEntity, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, snapshotMetadataChangeEntity.getDescription(), false);
    SafeParcelWriter.writeLongObject(parcel, 2, snapshotMetadataChangeEntity.getPlayedTimeMillis(), false);
    SafeParcelWriter.writeParcelable(parcel, 4, snapshotMetadataChangeEntity.getCoverImageUri(), flags, false);
    SafeParcelWriter.writeParcelable(parcel, 5, snapshotMetadataChangeEntity.getCoverImageTeleporter(), flags, false);
    SafeParcelWriter.writeLongObject(parcel, 6, snapshotMetadataChangeEntity.getProgressValue(), false);
    SafeParcelWriter.writeInt(parcel, 1000, snapshotMetadataChangeEntity.getVersionCode());
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public SnapshotMetadataChangeEntity createSnapshotMetadataChangeEntity(Parcel parcel)
  {
    int header = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    Uri coverImageUri = null;
    BitmapTeleporter bitmapTeleporter = null;
    // These are Long objects, not long, so a parcel without id 2 or 6 gives the constructor null
    // rather than 0.
    Long playedTimeMillis = null;
    String description = null;
    Long progressValue = null;
    while (parcel.dataPosition() < end)
    {
      header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // Id 3 is never written and is skipped like any unknown id.
      case 3: 
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 1: 
        description = SafeParcelReader.createString(parcel, header);
        break;
      case 2: 
        playedTimeMillis = SafeParcelReader.readLongObject(parcel, header);
        break;
      case 4: 
        coverImageUri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
        break;
      case 5: 
        bitmapTeleporter = SafeParcelReader.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
        break;
      case 6: 
        progressValue = SafeParcelReader.readLongObject(parcel, header);
      }
    }
    // After the loop the position is at least end, so a mismatch means a field read past the
    // object and the parse fails.
    if (parcel.dataPosition() != end)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Argument order differs from id order: the version code comes first, and the teleporter (id
    // 5) comes before the Uri (id 4).
    return new SnapshotMetadataChangeEntity(versionCode, description, playedTimeMillis, bitmapTeleporter, coverImageUri, progressValue);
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
