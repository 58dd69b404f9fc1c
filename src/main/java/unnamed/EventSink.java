package unnamed;

/**
 * Receives ad events. It declares no members.
 */
public interface EventSink {
}
