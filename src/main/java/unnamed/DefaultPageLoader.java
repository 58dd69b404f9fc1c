package unnamed;

/**
 * The PageLoader that AdComponents.createDefault uses.
 */
public class DefaultPageLoader implements PageLoader {
}
