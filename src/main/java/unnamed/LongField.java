/*
 * Reads a field as a boxed Long via Bundle.getLong. read returns null first for absent keys, which
 * getLong would report as 0.
 */
package unnamed;

import android.os.Bundle;

public class LongField extends AbstractField {

    public LongField(String name, int fieldType) {
        super(name, fieldType);
    }

    protected Long extractLong(Bundle bundle) {
        return bundle.getLong(getFieldName());
    }

    protected Object extract(Bundle bundle) {
        return extractLong(bundle);
    }
}
