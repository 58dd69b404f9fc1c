package unnamed;

/**
 * A metadata field of value type T, known by its unique field name.
 */
public interface DataField<T> {
    /**
     * Unique among fields, so it serves as the field's key.
     */
    String getFieldName();
}
