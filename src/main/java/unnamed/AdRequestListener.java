package unnamed;

/**
 * Is told the outcome of an ad request. It declares no members.
 */
public interface AdRequestListener {
}
