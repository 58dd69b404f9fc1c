package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.video.VideoCapabilities;

/**
 * Parcel creator for VideoCapabilities: three booleans, two boolean arrays and an int under id
 * 1000.
 */
public class VideoCapabilitiesCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(VideoCapabilities videoCapabilities, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBoolean(parcel, 1, videoCapabilities.c());
    SafeParcelWriter.writeBoolean(parcel, 2, videoCapabilities.b());
    SafeParcelWriter.writeBoolean(parcel, 3, videoCapabilities.d());
    SafeParcelWriter.writeBooleanArray(parcel, 4, videoCapabilities.e(), false);
    SafeParcelWriter.writeBooleanArray(parcel, 5, videoCapabilities.f(), false);
    SafeParcelWriter.writeInt(parcel, 1000, videoCapabilities.getVersionCode());
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public VideoCapabilities createVideoCapabilities(Parcel parcel)
  {
    int versionCode = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // booleans2 holds field 4 and booleans1 holds field 5, so the names run opposite to the ids.
    boolean[] booleans1 = null;
    boolean[] booleans2 = null;
    boolean bool3 = false;
    boolean bool2 = false;
    boolean bool1 = false;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        bool1 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 2: 
        bool2 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        bool3 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        booleans2 = SafeParcelReader.createBooleanArray(parcel, header);
        break;
      case 5: 
        booleans1 = SafeParcelReader.createBooleanArray(parcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    if (parcel.dataPosition() != end)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // Arguments follow id order: the 1000 value first, then fields 1 through 5. An absent field
    // stays false or null.
    return new VideoCapabilities(versionCode, bool1, bool2, bool3, booleans2, booleans1);
  }
  
  public VideoCapabilities[] newVideoCapabilitiesArray(int size)
  {
    return new VideoCapabilities[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return createVideoCapabilities(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newVideoCapabilitiesArray(size);
  }
}
