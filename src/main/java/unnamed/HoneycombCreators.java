package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * The API 13+ creator: a ClassLoaderCreator that hands the reader's class loader to the factory.
 * The support library's ParcelableCompat.newCreator returns a plain creator that drops the loader.
 */
final class HoneycombCreators {
    static <T> Parcelable.Creator<T> create(ParcelableCompatCreatorCallbacks<T> factory) {
        return new LoaderCreator<T>(factory);
    }

    static class LoaderCreator<T> extends ParcelCreators.DelegatingCreator<T>
            implements Parcelable.ClassLoaderCreator<T> {

        LoaderCreator(ParcelableCompatCreatorCallbacks<T> factory) {
            super(factory);
        }

        /**
         * Parcel calls this two-argument form for a ClassLoaderCreator, passing the reader's
         * loader. The loader goes to the factory unchanged.
         */
        @Override
        public T createFromParcel(Parcel source, ClassLoader loader) {
            return delegate.createFromParcel(source, loader);
        }
    }
}
