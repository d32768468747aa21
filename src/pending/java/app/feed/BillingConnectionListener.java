/*
 * Reacts to the billing connection result and drives the purchase manager's startup. A nonzero
 * response code counts as failure: it is logged, the manager's connection state becomes NO, init
 * finishes as CONNECTION_FAILED, and code 3 may also show an error dialog. A zero code marks the
 * connection YES. If sync is enabled, sync either ends at once because payments are off, or it
 * queries the store inventory and hands the result to StoreInitCallback. With sync disabled, init
 * finishes as SYNC_COMPLETED.
 */
package app.feed;

import com.facebook.common.util.TriState;
import com.facebook.lasso.R;

import java.util.HashMap;

public final class BillingConnectionListener implements FeedbackEventListener {
   public final PurchaseManager purchaseManager;

   public BillingConnectionListener(PurchaseManager purchaseManager) {
      this.purchaseManager = purchaseManager;
   }

   @Override
   public final void onFeedbackChanged(BillingResult result) {
      // Any code other than 0 is a failure, and the same result params feed both the log event and
      // finishInit.
      if(result.responseCode != 0) {
         ParamMap resultParams = PaymentsLogger.resultParams(result);
         this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_STORE_INIT_CONNECTION_FAILED, resultParams);
         this.purchaseManager.connectionState = TriState.NO;
         PurchaseManager.finishInit(this.purchaseManager, Constants.CONNECTION_FAILED, resultParams);
         // The dialog appears only when the config asks for error dialogs and the code is exactly
         // 3; other failure codes show nothing.
         if(this.purchaseManager.config.showErrorDialog && result.responseCode == 3) {
            AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(this.purchaseManager.context);
            dialogBuilder.setTitle(R.string.dcp_billing_error_title);
            dialogBuilder.setMessage(R.string.dcp_billing_error_message_3);
            dialogBuilder.setButton(R.string.generic_close, new BillingErrorDialogListener(this.purchaseManager));
            dialogBuilder.create().show();
         }
      } else {
         this.purchaseManager.logger.logEvent(PaymentsEvent.ACTION_STORE_INIT_CONNECTION_ESTABLISHED);
         this.purchaseManager.connectionState = TriState.YES;
         if(this.purchaseManager.syncSettings.enabled) {
            SyncCallback syncCallback = new SyncCallback(this);
            this.purchaseManager.logger.logEvent(PaymentsEvent.ACTION_SYNCHRONIZATION_INITIATED);
            // With payments disabled, the sync started above is still closed through finishSync
            // with DEFAULT_VALUE and a single error param.
            if(!this.purchaseManager.arePaymentsEnabled()) {
               HashMap errorParams = new HashMap();
               errorParams.putAll(PaymentsLogger.errorParams("Payments are not enabled"));
               PurchaseManager.finishSync(this.purchaseManager, Constants.DEFAULT_VALUE, syncCallback, ParamMap.copyOf(errorParams));
            } else {
               BillingService billingService = this.purchaseManager.billingService;
               StoreInitCallback storeInitCallback = new StoreInitCallback(this.purchaseManager, syncCallback);
               BillingService.runTask(billingService, new InventoryQueryTask(billingService, null, storeInitCallback));
            }
         } else {
            PurchaseManager.finishInit(this.purchaseManager, Constants.SYNC_COMPLETED, null);
         }
      }

   }
}
