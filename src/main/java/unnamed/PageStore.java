package unnamed;

/**
 * Keeps the ad pages an ad request loads. It declares no members.
 */
public interface PageStore {
}
