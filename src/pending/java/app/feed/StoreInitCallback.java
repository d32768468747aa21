/*
 * Handles the store inventory query started after connection. A failure ends sync as
 * INIT_PURCHASES_FAILED. A success stores the restored-purchase params and sends every purchase to
 * server verification.
 */
package app.feed;

import java.util.ArrayList;

public final class StoreInitCallback implements EventCallback {
   public final PurchaseManager purchaseManager;
   public final SyncCallback connectionCallback;

   public StoreInitCallback(PurchaseManager purchaseManager, SyncCallback connectionCallback) {
      this.purchaseManager = purchaseManager;
      this.connectionCallback = connectionCallback;
   }

   @Override
   public final void onEvent(BillingResult result, InventoryHolder inventory) {
      if(result.responseCode != 0) {
         this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_STORE_INIT_PURCHASES_FAILED, PaymentsLogger.resultParams(result));
         PurchaseManager.finishSync(this.purchaseManager, Constants.INIT_PURCHASES_FAILED, this.connectionCallback, PaymentsLogger.resultParams(result));
      } else {
         // Restored params go into the manager's extraParams before verification, and the verifier
         // is passed that same map.
         this.purchaseManager.extraParams.putAll(ParamMap.copyOf(inventory.restoredPurchases));
         this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_STORE_INIT_PURCHASES_FETCHED, PaymentsLogger.inventoryParams(inventory));
         // RestorePurchasesCallback gets the inventory so it can consume purchases and finish sync
         // with this callback's SyncCallback.
         this.purchaseManager.verifier.verifyPurchases(this.purchaseManager.config.appId, new KeyframesResult<>(new ArrayList(inventory.purchases.values())), this.purchaseManager.extraParams, new RestorePurchasesCallback(this, inventory));
      }

   }

}
