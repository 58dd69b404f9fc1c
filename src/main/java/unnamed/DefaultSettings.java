package unnamed;

/**
 * The AdSettings that AdComponents.createDefault uses.
 */
public class DefaultSettings implements AdSettings {
}
