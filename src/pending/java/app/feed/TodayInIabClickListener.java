/*
 * Handles a tap on the banner's call-to-action. It logs the tap with the controller's session id
 * when a proxy transaction exists, then executes a request with no arguments through the
 * transaction.
 */
package app.feed;

import android.view.View;

import java.util.HashMap;

public final class TodayInIabClickListener implements View.OnClickListener {

    public final TodayInIabController controller;

    public TodayInIabClickListener(TodayInIabController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        TodayInIabController controller = this.controller;
        String sessionId = controller.sessionId;

        /* Log CTA tap event. */

        ProxyTransaction transaction = ProxyTransaction.getInstance();
        // The params map is built even when there is no transaction, in which case nothing is
        // logged.
        HashMap<String, Object> params = new HashMap<>();
        params.put("TODAY_IN_IAB_CTA_SESSION_ID", sessionId);

        if (transaction != null) {
            transaction.logEvent("today_in_cta_tapped", params);
        }
        ProxyTransaction transaction2 = ProxyTransaction.getInstance();

        // This request is executed whether or not the logging step ran.
        ProxyTransaction.execute(transaction2, new NoArgRequestProxy(transaction2));
    }
}
