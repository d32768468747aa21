/*
 * Hands the outcome of an InventoryRefreshTask to that task's listener, passing the stored result
 * and inventory, which is null when the refresh failed.
 */
package app.feed;

public final class InventoryCallbackRunnable implements Runnable {
    public final BillingResult val$result;
    public final InventoryHolder val$inv;

    public InventoryCallbackRunnable(InventoryRefreshTask inventoryRefreshTask, BillingResult billingResult, InventoryHolder inventoryHolder) {
        this.val$result = billingResult;
        this.val$inv = inventoryHolder;
        this.owner = inventoryRefreshTask;
    }

    @Override
    public final void run() {
        // Runs on the thread of the handler it was posted to.
        this.owner.listener.onEvent(this.val$result, this.val$inv);
    }

    public static final String __redex_internal_original_name = "com.facebook.payments.dcp.util.IabHelper$4$1";
    public final InventoryRefreshTask owner;
}
