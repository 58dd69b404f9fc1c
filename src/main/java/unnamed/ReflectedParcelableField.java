/*
 * Reads one Parcelable from a Bundle under the field's name and casts it to T. Because of erasure
 * the cast is unchecked, so a value of another type fails only where it is used as T.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Collection;

public abstract class ReflectedParcelableField<T extends ReflectedParcelable> extends AbstractField {

    public ReflectedParcelableField(String name, Collection<String> primaryNames, Collection<String> aliasNames, int fieldType) {
        super(name, primaryNames, aliasNames, fieldType);
    }

    protected T extractParcelable(Bundle bundle) {
        return (T) (bundle.getParcelable(getFieldName()));
    }

    protected Object extract(Bundle bundle) {
        return extractParcelable(bundle);
    }
}
