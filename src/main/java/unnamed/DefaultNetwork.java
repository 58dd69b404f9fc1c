package unnamed;

/**
 * The AdNetwork that AdComponents.createDefault uses.
 */
public class DefaultNetwork implements AdNetwork {
}
