/*
 * Reads a field stored in a Bundle as an ArrayList of Parcelables under the field's name. extract
 * routes through extractParcelableList, so a subclass that overrides only that step still changes
 * what read returns.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collection;

public class ParcelableListField<T extends Parcelable> extends CollectionField {

    public ParcelableListField(String name, Collection<String> primaryNames, Collection<String> aliasNames, int fieldType) {
        super(name, primaryNames, aliasNames, fieldType);
    }

    protected Collection<T> extractParcelableList(Bundle bundle) {
        return bundle.getParcelableArrayList(getFieldName());
    }

    protected Object extract(Bundle bundle) {
        return extractParcelableList(bundle);
    }
}
