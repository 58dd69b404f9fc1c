/*
 * Reads a field as a boxed Integer via Bundle.getInt. read returns null first for absent keys,
 * which getInt would report as 0.
 */
package unnamed;

import android.os.Bundle;

public class IntegerField extends AbstractField {

    public IntegerField(String name, int fieldType) {
        super(name, fieldType);
    }

    protected Integer extractInteger(Bundle bundle) {
        return bundle.getInt(getFieldName());
    }

    protected Object extract(Bundle bundle) {
        return extractInteger(bundle);
    }
}
