package unnamed;

/**
 * Times ad work; AdComponents holds one. It declares no members.
 */
public interface AdTimer {
}
