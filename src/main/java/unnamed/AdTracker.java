package unnamed;

/**
 * Tracks ad impressions and clicks. It declares no members.
 */
public interface AdTracker {
}
