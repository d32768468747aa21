/*
 * Starts an asynchronous inventory query once a billing result arrives, always asking for SKU
 * details. The query runs on the billing service's executor. The listener is told instead when the
 * async operation cannot begin or when a HelperException is thrown.
 */
package app.feed;

import android.os.Handler;

import java.util.List;

public final class InventoryQueryTask implements FeedbackEventListener {
    public final BillingService helper;
    public final EventCallback listener;
    public final boolean querySkuDetails;
    public final List skuList;

    public InventoryQueryTask(BillingService billingService, List list, EventCallback gotInventoryListener) {
        this.helper = billingService;
        this.querySkuDetails = true;
        this.skuList = list;
        this.listener = gotInventoryListener;
    }

    @Override
    public final void onFeedbackChanged(BillingResult result) {
        try {
            BillingService billingService = this.helper;
            boolean querySkuDetails2 = this.querySkuDetails;
            List skuList2 = this.skuList;
            EventCallback gotInventoryListener = this.listener;
            // new Handler() binds to the calling thread's Looper, so onFeedbackChanged must run on
            // a thread that has one; the runnable receives this handler.
            Handler handler = new Handler();
            BillingService.checkNotDisposed(billingService);
            // When the operation cannot begin, the listener gets code 2, and with a null listener
            // the refusal produces no callback.
            if (BillingService.beginAsyncOperation(billingService, "queryInventory")) {
                BillingService.logDebug(billingService, "refresh inventory");
                billingService.executor.execute(new QueryInventoryRunnable(billingService, querySkuDetails2, skuList2, gotInventoryListener, handler));
                return;
            }
            if (gotInventoryListener != null) {
                gotInventoryListener.onEvent(new BillingResult(2, "Unable to queryInventory, setup not complete\""), null);
                return;
            }
        } catch (HelperException e) {
            this.helper.logFailure(e.getMessage());
            if (this.listener != null) {
                this.listener.onEvent(new BillingResult(9, e.getMessage()), null);
            }
        }
    }
}
