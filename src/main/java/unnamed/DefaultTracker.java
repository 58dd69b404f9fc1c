package unnamed;

/**
 * The AdTracker that AdComponents.createDefault uses.
 */
public class DefaultTracker implements AdTracker {
}
