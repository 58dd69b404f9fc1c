package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.request.GameRequestEntity;

import java.util.ArrayList;

/**
 * Reads and writes GameRequestEntity as a parcel keyed by field id. Ids 6 and 8 are never written
 * here.
 */
public class GameRequestEntityCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(GameRequestEntity gameRequestEntity, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeParcelable(parcel, 1, gameRequestEntity.e(), flags, false);
    SafeParcelWriter.writeParcelable(parcel, 2, gameRequestEntity.f(), flags, false);
    SafeParcelWriter.writeByteArray(parcel, 3, gameRequestEntity.h(), false);
    SafeParcelWriter.writeString(parcel, 4, gameRequestEntity.d(), false);
    SafeParcelWriter.writeTypedList(parcel, 5, gameRequestEntity.m(), false);
    SafeParcelWriter.writeInt(parcel, 7, gameRequestEntity.i());
    // The reader matches fields by id, not by position, so writing 1000 between 7 and 9 does not
    // change what is read back.
    SafeParcelWriter.writeInt(parcel, 1000, gameRequestEntity.b());
    SafeParcelWriter.writeLong(parcel, 9, gameRequestEntity.j());
    SafeParcelWriter.writeLong(parcel, 10, gameRequestEntity.k());
    SafeParcelWriter.writeBundle(parcel, 11, gameRequestEntity.g(), false);
    SafeParcelWriter.writeInt(parcel, 12, gameRequestEntity.c());
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public GameRequestEntity createGameRequestEntity(Parcel parcel)
  {
    int j = 0;
    int i = SafeParcelReader.validateObjectHeader(parcel);
    int k = 0;
    GameEntity gameEntity = null;
    PlayerEntity playerEntity = null;
    byte[] bytes = null;
    String str = null;
    ArrayList playerEntities = null;
    // An id missing from the parcel leaves its local at null or 0, and that default goes into the
    // constructor.
    int m = 0;
    long l1 = 0L;
    long l2 = 0L;
    Bundle bundle = null;
    int n = 0;
    while (parcel.dataPosition() < i)
    {
      j = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(j))
      {
      // Ids 6 and 8 have no case of their own and share the default branch with any id this reader
      // does not know.
      case 6:
      case 8: 
      default: 
        SafeParcelReader.skipUnknownField(parcel, j);
        break;
      case 1: 
        gameEntity = (GameEntity)SafeParcelReader.createParcelable(parcel, j, GameEntity.CREATOR);
        break;
      case 2: 
        playerEntity = (PlayerEntity)SafeParcelReader.createParcelable(parcel, j, PlayerEntity.CREATOR);
        break;
      case 3: 
        bytes = SafeParcelReader.createByteArray(parcel, j);
        break;
      case 4: 
        str = SafeParcelReader.createString(parcel, j);
        break;
      case 5: 
        playerEntities = SafeParcelReader.createTypedList(parcel, j, PlayerEntity.CREATOR);
        break;
      case 7: 
        m = SafeParcelReader.readInt(parcel, j);
        break;
      case 9: 
        l1 = SafeParcelReader.readLong(parcel, j);
        break;
      case 10: 
        l2 = SafeParcelReader.readLong(parcel, j);
        break;
      case 11: 
        bundle = SafeParcelReader.createBundle(parcel, j);
        break;
      case 12: 
        n = SafeParcelReader.readInt(parcel, j);
        break;
      case 1000: 
        k = SafeParcelReader.readInt(parcel, j);
      }
    }
    // Ending anywhere but exactly at i means a field ran past the object's end, so the read is
    // rejected.
    if (parcel.dataPosition() != i)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
    }
    // The 1000 value goes first, then the rest in id order: 1 through 12, without 6 and 8.
    return new GameRequestEntity(k, gameEntity, playerEntity, bytes, str, playerEntities, m, l1, l2, bundle, n);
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
