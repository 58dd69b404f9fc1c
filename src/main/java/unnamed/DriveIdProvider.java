package unnamed;

/**
 * Marks a collection field whose values are ids of type T; it declares no members.
 */
public interface DriveIdProvider<T> {
}
