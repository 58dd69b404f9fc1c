/*
 * Base for typed fields that read one value from an Android Bundle by key. Subclasses supply
 * extract; callers use read, which returns null without calling extract when the key is absent or
 * maps to null. Names and the type code are fixed at construction.
 */
package unnamed;

import android.os.Bundle;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class AbstractField<T> implements DataField<T> {

    private final String fieldName;
    private final Set<String> primaryNames;
    private final Set<String> aliasNames;
    private final int fieldType;

    /**
     * The name becomes the only primary name, with no aliases.
     */
    protected AbstractField(String name, int fieldType) {
        fieldName = Preconditions.checkNotNull(name, "fieldName");
        primaryNames = Collections.singleton(name);
        aliasNames = Collections.emptySet();
        this.fieldType = fieldType;
    }

    protected AbstractField(String name, Collection<String> primaryNames,
                            Collection<String> aliasNames, int fieldType) {
        fieldName = Preconditions.checkNotNull(name, "fieldName");
        // Copying into a HashSet drops duplicate names.
        this.primaryNames = Collections.unmodifiableSet(new HashSet<>(primaryNames));
        this.aliasNames = Collections.unmodifiableSet(new HashSet<>(aliasNames));
        this.fieldType = fieldType;
    }

    public final T read(Bundle bundle) {
        Preconditions.checkNotNull(bundle, "bundle");
        // Without this check, getInt or getLong would turn a missing key into 0.
        if (bundle.get(getFieldName()) != null)
            return extract(bundle);
        else
            return null;
    }

    public final String getFieldName() {
        return fieldName;
    }

    protected abstract T extract(Bundle bundle);

    public String toString() {
        return fieldName;
    }
}
