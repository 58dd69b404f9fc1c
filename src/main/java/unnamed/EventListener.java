package unnamed;

/**
 * Marker for objects that listen for drive events; it declares no members.
 */
public interface EventListener {
}
