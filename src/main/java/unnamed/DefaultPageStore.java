package unnamed;

/**
 * The PageStore that AdComponents.createDefault uses.
 */
public class DefaultPageStore implements PageStore {
}
