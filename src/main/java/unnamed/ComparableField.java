/*
 * Base for fields with orderable values; it only forwards the single-name constructor.
 */
package unnamed;

public abstract class ComparableField<T extends Comparable<T>> extends AbstractField<T> {

    protected ComparableField(String name, int fieldType) {
        super(name, fieldType);
    }
}
