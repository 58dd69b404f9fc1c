/*
 * Converts VideoConfiguration to and from a Parcel as numbered fields: quality level, capture
 * mode, stream id, stream URL, title, description, the boolean from h() and the version code.
 * createVideoConfiguration scans field headers until the object's end and keeps the value for each
 * known id. It then builds the object, and createFromParcel and newArray route to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.video.VideoConfiguration;

public class VideoConfigurationCreator
  implements Parcelable.Creator
{
  public static void writeToParcel(VideoConfiguration videoConfiguration, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, videoConfiguration.getQualityLevel());
    SafeParcelWriter.writeInt(parcel, 2, videoConfiguration.getCaptureMode());
    SafeParcelWriter.writeString(parcel, 3, videoConfiguration.getStreamId(), false);
    SafeParcelWriter.writeString(parcel, 4, videoConfiguration.getStreamUrl(), false);
    SafeParcelWriter.writeString(parcel, 5, videoConfiguration.getTitle(), false);
    SafeParcelWriter.writeString(parcel, 6, videoConfiguration.getDescription(), false);
    // The reader stores id 7 in bool, which becomes the constructor's last argument.
    SafeParcelWriter.writeBoolean(parcel, 7, videoConfiguration.h());
    SafeParcelWriter.writeInt(parcel, 1000, videoConfiguration.getVersionCode());
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public VideoConfiguration createVideoConfiguration(Parcel parcel)
  {
    int versionCode = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults, so a parcel holding only ids 1 and 1000
    // yields a configuration with all four strings null, captureMode 0 and bool false.
    String title = null;
    String streamUrl = null;
    String streamId = null;
    String description = null;
    int captureMode = 0;
    int qualityLevel = 0;
    boolean bool = false;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // Ids outside 1 to 7 and 1000 are skipped by their size, so the next header lines up.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        qualityLevel = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        captureMode = SafeParcelReader.readInt(parcel, header);
        break;
      case 3: 
        streamId = SafeParcelReader.createString(parcel, header);
        break;
      case 4: 
        streamUrl = SafeParcelReader.createString(parcel, header);
        break;
      case 5: 
        title = SafeParcelReader.createString(parcel, header);
        break;
      case 6: 
        description = SafeParcelReader.createString(parcel, header);
        break;
      case 7: 
        bool = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // After the loop the position is at least end, so a mismatch means a field overran the object
    // and the parse is rejected.
    if (parcel.dataPosition() != end)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    // The arguments follow id order 1 to 7, with the version code placed first.
    return new VideoConfiguration(versionCode, qualityLevel, captureMode, streamId, streamUrl, title, description, bool);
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
