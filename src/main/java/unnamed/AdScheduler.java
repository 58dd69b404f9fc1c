package unnamed;

/**
 * Schedules ad work. It declares no members.
 */
public interface AdScheduler {
}
