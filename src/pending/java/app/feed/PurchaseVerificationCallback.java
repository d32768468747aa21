/*
 * Receives the server verification outcome for one store purchase and finishes the flow that
 * PurchaseHandler started. It adds to the params map it shares with PurchaseHandler, logs a
 * success or failure event, and reports to the result listener.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

public final class PurchaseVerificationCallback implements KeyframesLoadCallback {
   public final Map params;
   public final PurchaseResultListener resultListener;
   public final PurchaseManager purchaseManager;
   public final StorePurchase purchase;

   public PurchaseVerificationCallback(PurchaseManager purchaseManager, Map params, PurchaseResultListener resultListener, StorePurchase purchase) {
      this.purchaseManager = purchaseManager;
      this.params = params;
      this.resultListener = resultListener;
      this.purchase = purchase;
   }

   @Override
   public final void onLoaded(KeyframesResult orders, KeyframesResult failures) {
      // Success needs at least one order and no failures, so a non-empty failure list fails
      // verification even when orders came back.
      if(!ListUtils.isEmpty(orders) && !ListUtils.isNotEmpty(failures)) {
         // Only the first order is used, both for the logged order id and for onOrderCreated.
         this.params.put("dcp_order_id", ((GSTModelShape1S0000000)orders.get(0)).A08(1053318137));
         this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_PURCHASE_VERIFICATION_SUCCESS, ParamMap.copyOf(this.params));
         // The purchase is consumed only after verification succeeds, and before the listener
         // hears of the order.
         this.purchaseManager.consumePurchases(KeyframesResult.of(new StorePurchase[]{this.purchase}));
         this.resultListener.onOrderCreated((GSTModelShape1S0000000)orders.get(0));
      } else {
         this.params.putAll(PaymentsLogger.errorParams("Server verification failed"));
         this.params.putAll(PaymentsLogger.failureParams(failures));
         this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_PURCHASE_VERIFICATION_FAILED, ParamMap.copyOf(this.params));
         this.resultListener.onPurchaseFinished(Constants.NOT_VERIFIED);
      }

   }

   @Override
   public final void onFailure(Throwable error) {
      this.params.putAll(PaymentsLogger.exceptionParams(error));
      this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_PURCHASE_VERIFICATION_FAILED, ParamMap.copyOf(this.params));
      this.resultListener.onPurchaseFinished(Constants.VERIFICATION_ERROR);
   }
}
