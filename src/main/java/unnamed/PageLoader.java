package unnamed;

/**
 * Loads the page of an ad. It declares no members.
 */
public interface PageLoader {
}
