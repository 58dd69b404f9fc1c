/*
 * Converts GameRequestEntity objects to and from a Parcel as numbered fields. writeToParcel writes
 * each getter's value under a field id inside one object header. createGameRequestEntity reads
 * field headers up to the object's end, routes each id to a local and passes all the locals to the
 * entity constructor. A value is recovered only if the reader has a case for the id it was written
 * under, and createFromParcel and newArray delegate here.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.request.GameRequestEntity;

import java.util.ArrayList;

public class GameRequestEntityCreator
  implements Parcelable.Creator
{
  /**
   * The version code, id 1000, is written before ids 9 to 12; the reader matches by id, so field
   * order in the parcel does not matter. start is handed back to finishObjectHeader to close the
   * object opened here.
   */
  public static void writeToParcel(GameRequestEntity gameRequestEntity, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeParcelable(parcel, 1, gameRequestEntity.getGame(), flags, false);
    SafeParcelWriter.writeParcelable(parcel, 2, gameRequestEntity.getSender(), flags, false);
    SafeParcelWriter.writeByteArray(parcel, 3, gameRequestEntity.getData(), false);
    SafeParcelWriter.writeString(parcel, 4, gameRequestEntity.getRequestId(), false);
    SafeParcelWriter.writeTypedList(parcel, 5, gameRequestEntity.getRecipients(), false);
    SafeParcelWriter.writeInt(parcel, 7, gameRequestEntity.getType());
    SafeParcelWriter.writeInt(parcel, 1000, gameRequestEntity.getVersionCode());
    SafeParcelWriter.writeLong(parcel, 9, gameRequestEntity.getCreationTimestamp());
    SafeParcelWriter.writeLong(parcel, 10, gameRequestEntity.getExpirationTimestamp());
    SafeParcelWriter.writeBundle(parcel, 11, gameRequestEntity.getRecipientStatuses(), false);
    SafeParcelWriter.writeInt(parcel, 12, gameRequestEntity.getStatus());
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public GameRequestEntity createGameRequestEntity(Parcel parcel)
  {
    // end is where this object stops in the parcel, and the loop below reads fields only while the
    // position is before it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Each local keeps its default when its id is absent: a parcel with no id 12 gives status 0,
    // and one with no id 5 gives null recipients.
    int versionCode = 0;
    GameEntity game = null;
    PlayerEntity sender = null;
    byte[] data = null;
    String requestId = null;
    ArrayList<PlayerEntity> recipients = null;
    int type = 0;
    long creationTimestamp = 0L;
    long expirationTimestamp = 0L;
    Bundle recipientStatuses = null;
    int status = 0;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // writeToParcel never writes ids 6 and 8, and they fall through to the default, so they are
      // skipped by their size like any unknown id.
      case 6:
      case 8: 
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        game = SafeParcelReader.createParcelable(parcel, header, GameEntity.CREATOR);
        break;
      case 2: 
        sender = SafeParcelReader.createParcelable(parcel, header, PlayerEntity.CREATOR);
        break;
      case 3: 
        data = SafeParcelReader.createByteArray(parcel, header);
        break;
      case 4: 
        requestId = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        recipients = SafeParcelReader.createTypedList(parcel, header, PlayerEntity.CREATOR);
        break;
      case 7: 
        type = SafeParcelReader.readInt(parcel, header);
        break;
      case 9: 
        creationTimestamp = SafeParcelReader.readLong(parcel, header);
        break;
      case 10: 
        expirationTimestamp = SafeParcelReader.readLong(parcel, header);
        break;
      case 11: 
        recipientStatuses = SafeParcelReader.createBundle(parcel, header);
        break;
      case 12: 
        status = SafeParcelReader.readInt(parcel, header);
        break;
      // The version code has its own id apart from the data ids and is the constructor's first
      // argument.
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Ending anywhere but exactly at end means a field ran past the object's end, so the read is
    // rejected.
    if (parcel.dataPosition() != end)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new GameRequestEntity(versionCode, game, sender, data, requestId, recipients, type, creationTimestamp, expirationTimestamp, recipientStatuses, status);
  }
  
  public GameRequestEntity[] newGameRequestEntityArray(int size)
  {
    return new GameRequestEntity[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return createGameRequestEntity(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newGameRequestEntityArray(size);
  }
}
