/*
 * Base for fields whose value is a Collection of T; it only passes the names and the type code up
 * to AbstractField.
 */
package unnamed;

import java.util.Collection;

public abstract class CollectionField<T> extends AbstractField<Collection<T>> {

    protected CollectionField(String fieldName, Collection<String> primaryNames, Collection<String> aliasNames,
                              int fieldType) {
        super(fieldName, primaryNames, aliasNames, fieldType);
    }
}
