/*
 * Reads a field stored as an ArrayList of Strings via Bundle.getStringArrayList. The field name is
 * its only primary name, and it has no aliases.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.Collections;

public class StringListField extends CollectionField {

    public StringListField(String name, int fieldType) {
        super(name, Collections.singleton(name), Collections.emptySet(), fieldType);
    }

    protected Collection<String> extractStringList(Bundle bundle) {
        return bundle.getStringArrayList(getFieldName());
    }

    protected Object extract(Bundle bundle) {
        return extractStringList(bundle);
    }

}
