package unnamed;

/**
 * Settings of the ad components; RequestType names the kind of an ad request. Neither declares
 * members.
 */
public interface AdSettings {
    /**
     * An enum with no constants, so values() is empty.
     */
    enum RequestType {
    }
}
