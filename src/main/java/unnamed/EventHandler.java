package unnamed;

/**
 * Marker for objects that handle drive events; it declares no members.
 */
public interface EventHandler {
}
