package unnamed;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * Helper class which uses version based implementation of {@link Parcelable.Creator} interface.
 * It uses {@link HoneycombCreators} on API 13 and above, otherwise it falls back to {@link DelegatingCreator}.
 */
public final class ParcelCreators {

    /**
     * Chooses the creator from the running API level: 13 and up gets HoneycombCreators, anything
     * older gets the delegating fallback.
     */
    public static <T> Parcelable.Creator<T> create(ParcelableCompatCreatorCallbacks<T> factory) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return HoneycombCreators.create(factory);
        } else {
            return new DelegatingCreator<T>(factory);
        }
    }

    static class DelegatingCreator<T> implements Parcelable.Creator<T> {

        final ParcelableCompatCreatorCallbacks<T> delegate;

        public DelegatingCreator(ParcelableCompatCreatorCallbacks<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T createFromParcel(Parcel source) {
            // No class loader is passed here, so the factory must cope with null.
            return delegate.createFromParcel(source, null);
        }

        @Override
        public T[] newArray(int size) {
            return delegate.newArray(size);
        }
    }
}
