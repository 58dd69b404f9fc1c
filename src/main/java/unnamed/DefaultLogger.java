package unnamed;

/**
 * The AdLogger that AdComponents.createDefault uses.
 */
public class DefaultLogger implements AdLogger {
}
