package unnamed;

/**
 * Logs ad work. It declares no members.
 */
public interface AdLogger {
}
