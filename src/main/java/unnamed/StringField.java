/*
 * Reads a field as a String via Bundle.getString; read has already returned null when the key is
 * absent or maps to null.
 */
package unnamed;

import android.os.Bundle;

public class StringField extends AbstractField {

    public StringField(String name, int fieldType) {
        super(name, fieldType);
    }

    protected String extractString(Bundle bundle) {
        return bundle.getString(getFieldName());
    }

    protected Object extract(Bundle bundle) {
        return extractString(bundle);
    }
}
