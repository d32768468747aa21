/*
 * Handles the store's answer to a purchase attempt. It puts the purchase details, response code
 * and message into params, then merges them into the shared params map. A zero code with a
 * purchase then branches: listed products are consumed at once and report NOT_VERIFIED, and all
 * others go to the server verifier through a PurchaseVerificationCallback that shares the same
 * params map. Any other outcome logs a failure and reports PURCHASE_FAILED.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;

public final class PurchaseHandler {
   public final PurchaseManager purchaseManager;
   public final Map params;
   public final PurchaseResultListener resultListener;
   public final String productId;

   public PurchaseHandler(PurchaseManager purchaseManager, Map params, PurchaseResultListener resultListener, String productId) {
      this.purchaseManager = purchaseManager;
      this.params = params;
      this.resultListener = resultListener;
      this.productId = productId;
   }

   public final void handlePurchaseResult(BillingResult result, StorePurchase purchase) {
      HashMap purchaseParams = new HashMap();
      // A null purchase adds no external_* fields, but the response code and message are still
      // recorded.
      if(purchase != null) {
         purchaseParams.put("external_transaction_id", purchase.transactionId);
         purchaseParams.put("external_product_id", purchase.productId);
         // The purchase time becomes a string by concatenation, so 1700 is stored as "1700".
         purchaseParams.put("external_purchase_time", "" + purchase.purchaseTime);
         purchaseParams.put("external_purchase_signature", purchase.signature);
         purchaseParams.put("developer_payload", purchase.developerPayload);
         purchaseParams.put("external_purchase_token", purchase.purchaseToken);
      }

      purchaseParams.put("purchase_response", "" + result.responseCode);
      purchaseParams.put("purchase_message", result.message);
      ParamMap resultParams = ParamMap.copyOf(purchaseParams);
      // params is changed here and again by the verification callback, so each logged event
      // carries everything gathered up to that point.
      this.params.putAll(resultParams);
      // A zero code that comes without a purchase object is treated as a failure.
      if(result.responseCode == 0 && purchase != null) {
         this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_PURCHASE_SUCCESS, ParamMap.copyOf(this.params));
         String purchasedProductId = this.productId;
         // Listed products skip server verification unless gate 453 is on.
         if(UnverifiedProducts.PRODUCT_IDS.contains(purchasedProductId) && !this.purchaseManager.mobileConfig.store.getBoolean(453, false)) {
            this.purchaseManager.consumePurchases(KeyframesResult.of(new StorePurchase[]{purchase}));
            this.resultListener.onPurchaseFinished(Constants.NOT_VERIFIED);
         } else {
            this.purchaseManager.verifier.verifyPurchases(this.purchaseManager.config.appId, KeyframesResult.of(new StorePurchase[]{purchase}), this.purchaseManager.extraParams, new PurchaseVerificationCallback(this.purchaseManager, this.params, this.resultListener, purchase));
         }
      } else {
         this.params.putAll(PaymentsLogger.resultParams(result));
         this.purchaseManager.logger.logEventWithParams(PaymentsEvent.ACTION_PURCHASE_FAILED, ParamMap.copyOf(this.params));
         this.resultListener.onPurchaseFinished(Constants.PURCHASE_FAILED);
      }

   }
}
