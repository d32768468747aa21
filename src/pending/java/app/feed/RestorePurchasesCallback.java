/*
 * Finishes a purchase sync once the server has checked the restored store purchases. If no
 * failures come back, or none of them match a purchase's transaction id, every purchase is
 * consumed and sync finishes as SYNC_COMPLETED. Otherwise only purchases whose ids were not
 * rejected are consumed, and sync finishes as NOT_VERIFIED with failure and inventory params. A
 * load error finishes sync as SYNC_REQUEST_FAILED.
 */
package app.feed;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class RestorePurchasesCallback implements KeyframesLoadCallback {
   public final StoreInitCallback parent;
   public final InventoryHolder inventory;

   public RestorePurchasesCallback(StoreInitCallback parent, InventoryHolder inventory) {
      this.parent = parent;
      this.inventory = inventory;
   }

   @Override
   public final void onLoaded(KeyframesResult orders, KeyframesResult failures) {
      if(ListUtils.isEmpty(failures)) {
         this.completeRestore();
      } else {
         // Transaction ids that the server rejected.
         ArrayList failedPurchases = new ArrayList();
         Iterator it = failures.iterator();

         ValueKey valueKey;
         while (it.hasNext()) {
            valueKey = (ValueKey) it.next();
            // Null failure entries and empty subtitles are skipped, so they never match a
            // purchase.
            if (valueKey != null) {
               String subtitle = valueKey.subtitle;
               if (!Strings.isNullOrEmpty(subtitle)) {
                  failedPurchases.add(subtitle);
               }
            }
         }
         ArrayList verifiedPurchases = new ArrayList();
         Iterator it2 = (new ArrayList(this.inventory.purchases.values())).iterator();
         while (it2.hasNext()) {
            StorePurchase purchase = (StorePurchase) it2.next();
            if(!failedPurchases.contains(purchase.transactionId)) {
               verifiedPurchases.add(purchase);
            }
         }
         int verifiedCount = verifiedPurchases.size();
         // Equal sizes mean no purchase matched a rejected id. For example, 3 purchases with
         // failures only for unknown ids take the same path as no failures at all.
         if(verifiedCount == (new ArrayList(this.inventory.purchases.values())).size()) {
            this.completeRestore();
         } else {
            HashMap failureParams = new HashMap(PaymentsLogger.errorParams("Server verification returned failed purchases"));
            failureParams.putAll(PaymentsLogger.failureParams(failures));
            failureParams.putAll(PaymentsLogger.inventoryParams(this.inventory));
            // Rejected purchases are left unconsumed.
            this.parent.purchaseManager.consumePurchases(new KeyframesResult(verifiedPurchases));
            PurchaseManager.finishSync(this.parent.purchaseManager, Constants.NOT_VERIFIED, this.parent.connectionCallback, ParamMap.copyOf(failureParams));
         }
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      PurchaseManager.finishSync(this.parent.purchaseManager, Constants.SYNC_REQUEST_FAILED, this.parent.connectionCallback, PaymentsLogger.exceptionParams(error));
   }

   /**
    * Shared success path: consume all inventory purchases, then finish sync with no params.
    */
   private void completeRestore() {
      this.parent.purchaseManager.consumePurchases(new KeyframesResult(new ArrayList(this.inventory.purchases.values())));
      PurchaseManager.finishSync(this.parent.purchaseManager, Constants.SYNC_COMPLETED, this.parent.connectionCallback, null);
   }
}
