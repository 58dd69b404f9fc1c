/*
 * Wires in-app billing for the quiz app. On construction it decides whether billing applies and,
 * if so, creates an InventoryHelper on a background thread; once setup succeeds, it queries
 * inventory through the caller's listener. Purchases started with startPurchase come back to
 * purchaseListener, which unlocks the matching feature on the application and then notifies the
 * Callback on the UI thread. dispose clears the helper and activity, after which startPurchase
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import pl.velviren.app.android.quizcore.QuizApplication;

public class BillingHelper {

    private Callback callback;

    public interface Callback {
        void onFullVersionBought();
        void onAdFreeBought();
    }

    private QuizApplication app = QuizApplication.getInstance();
    private Activity activity;
    private InventoryHelper iabHelper;

    /**
     * Acts only on a successful result with a non-null purchase, a non-null SKU and purchase state
     * 0. Every throwable is logged rather than passed back to the billing code.
     */
    InventoryHelper.OnPurchaseFinishedListener purchaseListener
            = new InventoryHelper.OnPurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(BillingResult result, Purchase purchase) {
            try {
                if (result != null && result.isSuccess()) {
                    if (purchase != null && purchase.getSku() != null && purchase.getPurchaseState() == 0) {
                        // SKUs are matched by literal string. A state-0 purchase with any other
                        // SKU unlocks nothing but still reaches the analytics call below.
                        if (purchase.getSku().equals("adfree")) {
                            app.enableAdFree();

                            // The application flag is set on the listener's own thread. Only the
                            // callback is posted to the UI thread, and its failures are logged
                            // inside the Runnable.
                            if (callback != null)
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            callback.onAdFreeBought();
                                        } catch (Throwable throwable) {
                                            ErrorLogger.logError(throwable);
                                        }
                                    }
                                });
                        } else if (purchase.getSku().equals("fullversion")) {
                            app.enableFullVersion();

                            if (callback != null)
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            callback.onFullVersionBought();
                                        } catch (Throwable throwable) {
                                            ErrorLogger.logError(throwable);
                                        }
                                    }
                                });
                        }

                        AnalyticsLogger.logPurchased(purchase.getSku());
                    }
                }
            } catch (Throwable throwable) {
                ErrorLogger.logError(throwable);
            }
        }
    };

    private InventoryHelper.InventoryListener inventoryListener;

    public BillingHelper(Activity activityIn, InventoryHelper.InventoryListener inventoryListenerIn, Callback callbackIn) {
        activity = activityIn;
        inventoryListener = inventoryListenerIn;
        callback = callbackIn;
        setupHelper();
    }

    /**
     * Request code 20001 tags this purchase flow, and param is passed on as the product to buy.
     * Nothing happens before the helper exists or after dispose.
     */
    public void startPurchase(String param) {
        if (iabHelper != null && Build.VERSION.SDK_INT >= 5)
            iabHelper.launchPurchaseFlow(activity, param, 20001, purchaseListener);
    }

    /**
     * Null before background setup assigns the helper, when billing was never enabled, or after
     * dispose.
     */
    public InventoryHelper getHelper() {
        return iabHelper;
    }

    public void dispose() {
        if (iabHelper != null)
            iabHelper.dispose();
        iabHelper = null;
        activity = null;
    }

    private void setupHelper() {
        try {
            boolean enabled = false;

            // Billing is enabled when the product list holds either the ad-free or the
            // full-version SKU constant.
            if (app.getProductIds().contains(Constants.SKU_AD_FREE)) {
                enabled = true;
            } else if (app.getProductIds().contains(Constants.SKU_FULL_VERSION)) {
                enabled = true;
            }

            // Also requires SDK 8 or higher and billing not switched off for this app. Otherwise
            // no helper is ever created.
            if (enabled && Build.VERSION.SDK_INT >= 8 && !AppUtils.isBillingDisabled(app)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The key is the three application-supplied parts concatenated in
                            // order 1, 2, 3. The field is assigned here, on the worker thread.
                            iabHelper = new InventoryHelper(activity, app.getBillingKeyPart1() + app.getBillingKeyPart2() + app.getBillingKeyPart3());
                            iabHelper.startSetup(new InventoryHelper.OnSetupFinishedListener() {
                                @Override
                                public void onSetupFinished(BillingResult result) {
                                    try {
                                        // The inventory query runs only after successful setup,
                                        // and only while the helper and listener are both
                                        // non-null. A dispose that clears the helper before this
                                        // callback runs therefore skips the query.
                                        if (result != null && result.isSuccess() && iabHelper != null && inventoryListener != null)
                                            iabHelper.queryInventoryAsync(inventoryListener);
                                    } catch (Throwable ex) {
                                        Log.e("QuizzesIabHelper", "Error: " + ex.getMessage(), ex);
                                    }
                                }
                            });
                        } catch (Throwable ex) {
                            Log.e("QuizzesIabHelper", "Error: " + ex.getMessage(), ex);
                        }
                    }
                }).start();
            }
        } catch (Exception ex) {
            Log.e("QuizzesIabHelper", "Error: " + ex.getMessage(), ex);
        }
    }
}
