package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.video.VideoConfiguration;

/**
 * Parcel creator for VideoConfiguration: two ints, four strings, a boolean and an int under id
 * 1000.
 */
public class VideoConfigurationCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(VideoConfiguration videoConfiguration, Parcel parcel, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, videoConfiguration.b());
    SafeParcelWriter.writeInt(parcel, 2, videoConfiguration.c());
    SafeParcelWriter.writeString(parcel, 3, videoConfiguration.e(), false);
    SafeParcelWriter.writeString(parcel, 4, videoConfiguration.d(), false);
    SafeParcelWriter.writeString(parcel, 5, videoConfiguration.f(), false);
    SafeParcelWriter.writeString(parcel, 6, videoConfiguration.g(), false);
    SafeParcelWriter.writeBoolean(parcel, 7, videoConfiguration.h());
    SafeParcelWriter.writeInt(parcel, 1000, videoConfiguration.a());
    SafeParcelWriter.finishObjectHeader(parcel, i);
  }
  
  public VideoConfiguration createVideoConfiguration(Parcel parcel)
  {
    int j = 0;
    int i = SafeParcelReader.validateObjectHeader(parcel);
    // Local names do not follow the ids: n is field 1, m field 2, str3 field 3, str2 field 4, str1
    // field 5 and str4 field 6.
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    int m = 0;
    int n = 0;
    boolean bool = false;
    while (parcel.dataPosition() < i)
    {
      int i1 = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(i1))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, i1);
        break;
      case 1: 
        n = SafeParcelReader.readInt(parcel, i1);
        break;
      case 2: 
        m = SafeParcelReader.readInt(parcel, i1);
        break;
      case 3: 
        str3 = SafeParcelReader.createString(parcel, i1);
        break;
      case 4: 
        str2 = SafeParcelReader.createString(parcel, i1);
        break;
      case 5: 
        str1 = SafeParcelReader.createString(parcel, i1);
        break;
      case 6: 
        str4 = SafeParcelReader.createString(parcel, i1);
        break;
      case 7: 
        bool = SafeParcelReader.readBoolean(parcel, i1);
        break;
      case 1000: 
        j = SafeParcelReader.readInt(parcel, i1);
      }
    }
    if (parcel.dataPosition() != i)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + i, parcel);
    }
    // The constructor takes the 1000 value first, then fields 1 to 7 in id order.
    return new VideoConfiguration(j, n, m, str3, str2, str1, str4, bool);
  }
  
  public VideoConfiguration[] newVideoConfigurationArray(int size)
  {
    return new VideoConfiguration[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return createVideoConfiguration(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newVideoConfigurationArray(size);
  }
}
