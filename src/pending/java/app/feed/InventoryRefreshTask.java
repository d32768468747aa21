/*
 * Performs one inventory refresh against a BillingService and reports the outcome through a
 * Handler. After flagStartAsync and a setup check, it queries owned in-app items, optionally their
 * prices for the given SKUs, then, if subscriptions are supported, owned subscriptions and
 * optionally their prices, all into one InventoryHolder. The first nonzero response code, a remote
 * or JSON failure, or incomplete setup becomes an IabException whose result replaces the success
 * result. flagEndAsync then runs, and an InventoryCallbackRunnable is posted unless the service is
 * disposed or no listener is set.
 */
package app.feed;

import android.os.Handler;
import android.os.RemoteException;

import java.util.List;

import org.json.JSONException;

public final class InventoryRefreshTask implements Runnable {
    public final boolean querySkuDetails;
    public final List skus;
    public final BillingService billingService;
    public final EventCallback listener;
    public final Handler handler;

    public InventoryRefreshTask(BillingService billingService, boolean z, List list, EventCallback eventCallback, Handler handler) {
        this.billingService = billingService;
        this.querySkuDetails = z;
        this.skus = list;
        this.listener = eventCallback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Response code 0 means success throughout; this result is kept unless an IabException
        // replaces it.
        BillingResult billingResult = new BillingResult(0, "Inventory refresh successful.");
        InventoryHolder inventoryHolder;
        try {
            BillingService billingService = this.billingService;
            BillingService.flagStartAsync(billingService);
            if (BillingService.isSetupDone(billingService, "queryInventory")) {
                try {
                    inventoryHolder = new InventoryHolder();
                    // Each query returns a response code, and any nonzero code aborts the refresh
                    // with that code and a message naming the failed step.
                    int response = BillingService.queryPurchases(billingService, inventoryHolder, ItemType.ITEM_TYPE_INAPP.type);
                    if (response == 0) {
                        // Prices are fetched only when querySkuDetails is set; the assignment
                        // inside the condition keeps the price query's code so a failure reports
                        // that code.
                        if (!this.querySkuDetails || (response = BillingService.queryPrices(billingService, ItemType.ITEM_TYPE_INAPP.type, inventoryHolder, this.skus)) == 0) {
                            // Subscriptions are only queried when the billing service supports them.
                            if (billingService.subscriptionsSupported) {
                                response = BillingService.queryPurchases(billingService, inventoryHolder, ItemType.ITEM_TYPE_SUBS.type);
                                if (response == 0) {
                                    // Subscription prices are queried with null in place of the
                                    // SKU list.
                                    if (this.querySkuDetails && (response = BillingService.queryPrices(billingService, ItemType.ITEM_TYPE_SUBS.type, inventoryHolder, null)) != 0) {
                                        throw new IabException(response, "Error refreshing inventory (querying prices of subscriptions).");
                                    }
                                } else {
                                    throw new IabException(response, "Error refreshing inventory (querying owned subscriptions).");
                                }
                            }
                        } else {
                            throw new IabException(response, "Error refreshing inventory (querying prices of items).");
                        }
                    } else {
                        throw new IabException(response, "Error refreshing inventory (querying owned items).");
                    }
                } catch (RemoteException e) {
                    // Transport and parsing failures map to the fixed codes -1001 and -1002,
                    // keeping the original exception as the cause.
                    throw new IabException(-1001, "Remote exception while refreshing inventory.", e);
                } catch (JSONException e) {
                    throw new IabException(-1002, "Error parsing JSON response while refreshing inventory.", e);
                }
            } else {
                throw new IabException(2, "Unable to queryInventory, setup not complete");
            }
        } catch (IabException e) {
            // On failure the listener gets the exception's result and a null inventory rather than
            // a partly filled one.
            billingResult = e.mResult;
            inventoryHolder = null;
        }
        BillingService billingService2 = this.billingService;
        // The catch above falls through to here, so the end flag is cleared on both success and
        // IabException paths.
        BillingService.flagEndAsync(billingService2);
        if (!billingService2.disposed && this.listener != null) {
            this.handler.post(new InventoryCallbackRunnable(this, billingResult, inventoryHolder));
        }
    }

    public static final String __redex_internal_original_name = "com.facebook.payments.dcp.util.IabHelper$4";
}
