package unnamed;

/**
 * The AdScheduler that AdComponents.createDefault uses.
 */
public class DefaultScheduler implements AdScheduler {
}
