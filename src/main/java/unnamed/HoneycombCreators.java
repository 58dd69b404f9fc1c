package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * The API 13+ creator: a ClassLoaderCreator that hands the reader's class loader to the factory.
 * The support library's ParcelableCompat.newCreator returns a plain creator that drops the loader.
 */
final class HoneycombCreators {
    static <T> Parcelable.Creator<T> create(final ParcelableCompatCreatorCallbacks<T> factory) {
        return new Parcelable.ClassLoaderCreator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return factory.createFromParcel(in, null);
            }

            @Override
            public T createFromParcel(Parcel in, ClassLoader loader) {
                return factory.createFromParcel(in, loader);
            }

            @Override
            public T[] newArray(int size) {
                return factory.newArray(size);
            }
        };
    }
}
