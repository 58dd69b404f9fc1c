package unnamed;

/**
 * In-app product ids (SKUs).
 */
public class Constants {
    /**
     * getProductIds and getPurchasedProducts report these strings, so they must match the store's
     * product ids.
     */
    public static final String SKU_AD_FREE = "adfree";
    public static final String SKU_FULL_VERSION = "fullversion";
}
