/*
 * Logs the outcome of consuming purchases from a list of billing results. It logs one success
 * event when every result code is 0, and otherwise one failure event with details for each result.
 */
package app.feed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConsumeResultHandler {
   public final PurchaseManager purchaseManager;

   public ConsumeResultHandler(PurchaseManager purchaseManager) {
      this.purchaseManager = purchaseManager;
   }

   public final void reportConsumeResult(List results) {
      // An empty list leaves this true, so it logs success.
      boolean allSucceeded = true;
      Iterator iterator = results.iterator();

      while (iterator.hasNext()) {
         if (((BillingResult) iterator.next()).responseCode != 0) {
            allSucceeded = false;
            break;
         }
      }

      if(allSucceeded) {
         this.purchaseManager.logger.logEvent(PaymentsEvent.ACTION_EXTERNAL_CONSUME_SUCCESS);
      } else {
         PaymentsLogger logger = this.purchaseManager.logger;
         PaymentsEvent event = PaymentsEvent.ACTION_EXTERNAL_CONSUME_FAILED;
         HashMap failureParams = new HashMap();

         // Params cover every result, not only failed ones, indexed by list position. For example,
         // a second result with code 7 adds reason_1 and a response-code key ending in _1 with the
         // value "7".
         for(int i = 0; i < results.size(); ++i) {
            failureParams.put("reason_" + i, ((BillingResult)results.get(i)).message);
            failureParams.put("play_store_response_code_" + i, String.valueOf(((BillingResult)results.get(i)).responseCode));
         }

         logger.logEventWithParams(event, ParamMap.copyOf(failureParams));
      }

   }
}
