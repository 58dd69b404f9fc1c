package unnamed;

/**
 * Sends ad requests over the network. It declares no members.
 */
public interface AdNetwork {
}
