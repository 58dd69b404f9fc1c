// Stand-in for the in-app billing helper (IabHelper): no store is reached. Setup succeeds, the
// inventory holds only what a test marked owned through markOwned, and every purchase flow ends
// unpaid (cancelled).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;
import java.util.Set;

public class InventoryHelper {
    public static final int RESPONSE_OK = 0;
    public static final int RESPONSE_USER_CANCELED = 1;

    private static final Set<String> owned = new LinkedHashSet<String>();

    public interface OnSetupFinishedListener {
        void onSetupFinished(BillingResult result);
    }

    public interface InventoryListener {
        void onInventoryLoaded(BillingResult result, Inventory inventory);
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, Purchase purchase);
    }

    public InventoryHelper(Context context, String base64PublicKey) {
    }

    /**
     * For tests only: marks a product as owned, as a finished purchase would.
     */
    public static synchronized void markOwned(String sku) {
        owned.add(sku);
    }

    /**
     * For tests only: forgets every product marked owned.
     */
    public static synchronized void reset() {
        owned.clear();
    }

    public void startSetup(OnSetupFinishedListener listener) {
        listener.onSetupFinished(new BillingResult(RESPONSE_OK, "Setup successful."));
    }

    public void queryInventoryAsync(InventoryListener listener) {
        Inventory inventory = new Inventory();
        synchronized (InventoryHelper.class) {
            for (String sku : owned) {
                inventory.addPurchase(new Purchase(sku, 0));
            }
        }
        listener.onInventoryLoaded(new BillingResult(RESPONSE_OK, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, OnPurchaseFinishedListener listener) {
        listener.onPurchaseFinished(new BillingResult(RESPONSE_USER_CANCELED, "Purchase not completed."), null);
    }

    /**
     * Always false in this stub, so no activity result is ever claimed; IabHelper returns true for
     * its own purchase request code.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }
}
