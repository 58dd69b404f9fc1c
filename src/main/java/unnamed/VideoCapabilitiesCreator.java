/*
 * Writes VideoCapabilities as three booleans, two boolean arrays and a version code under numbered
 * field ids. The reader reads them back by matching each field header's id until the object's end.
 * Its cases 1 to 5 and 1000 are the writer's ids, and the locals go to the constructor with the
 * version code first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.video.VideoCapabilities;

public class VideoCapabilitiesCreator
  implements Parcelable.Creator
{
  /**
   * start is the header position from beginObjectHeader and must be passed to finishObjectHeader
   * after the last field.
   */
  public static void writeToParcel(VideoCapabilities videoCapabilities, Parcel parcel, int flags)
  {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBoolean(parcel, 1, videoCapabilities.isCameraSupported());
    SafeParcelWriter.writeBoolean(parcel, 2, videoCapabilities.isMicSupported());
    SafeParcelWriter.writeBoolean(parcel, 3, videoCapabilities.isWriteStorageSupported());
    SafeParcelWriter.writeBooleanArray(parcel, 4, videoCapabilities.getSupportedCaptureModes(), false);
    SafeParcelWriter.writeBooleanArray(parcel, 5, videoCapabilities.getSupportedQualityLevels(), false);
    SafeParcelWriter.writeInt(parcel, 1000, videoCapabilities.getVersionCode());
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
  
  public VideoCapabilities createVideoCapabilities(Parcel parcel)
  {
    int versionCode = 0;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Missing fields default to false or null: a parcel carrying only id 1 set to true gives
    // cameraSupported true, the other two booleans false and both arrays null.
    boolean[] supportedQualityLevels = null;
    boolean[] supportedCaptureModes = null;
    boolean writeStorageSupported = false;
    boolean micSupported = false;
    boolean cameraSupported = false;
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      // Unknown ids are skipped by their size, so the next header is read at the right position.
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        cameraSupported = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 2: 
        micSupported = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3: 
        writeStorageSupported = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        supportedCaptureModes = SafeParcelReader.createBooleanArray(parcel, header);
        break;
      case 5: 
        supportedQualityLevels = SafeParcelReader.createBooleanArray(parcel, header);
        break;
      case 1000: 
        versionCode = SafeParcelReader.readInt(parcel, header);
      }
    }
    // Ending past end means a field overran the object, which aborts the parse.
    if (parcel.dataPosition() != end)
    {
      throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
    return new VideoCapabilities(versionCode, cameraSupported, micSupported, writeStorageSupported, supportedCaptureModes, supportedQualityLevels);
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
