/*
 * Ties a sync run back to the BillingConnectionListener that started it.
 */
package app.feed;

public final class SyncCallback {
   public final BillingConnectionListener connectionListener;

   public SyncCallback(BillingConnectionListener connectionListener) {
      this.connectionListener = connectionListener;
   }
}
