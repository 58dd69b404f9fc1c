package unnamed;

import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * The API 13+ creator: a ClassLoaderCreator that hands the reader's class loader to the factory.
 */
final class HoneycombCreators {
    static <T> Parcelable.Creator<T> create(ParcelableCompatCreatorCallbacks<T> factory) {
        return ParcelableCompat.newCreator(factory);
    }
}
