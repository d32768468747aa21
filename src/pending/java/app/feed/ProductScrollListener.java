/*
 * Logs one scroll event for the product carousel the first time it actually moves, with the
 * catalog session, tracking, catalog id and logging token taken from the controller's tracking
 * data.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ProductScrollListener extends ScrollListenerBase {

    /**
     * The flag is kept per listener instance, so the event fires at most once in this listener's
     * life.
     */
    public boolean hasTracked = false;
    public final ShopAndBrowseController controller;

    public ProductScrollListener(ShopAndBrowseController controller) {
        this.controller = controller;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // A callback with both deltas at zero does not count as a scroll and does not set the
        // flag.
        if ((i != 0 || i2 != 0) && !hasTracked) {
            ShopAndBrowseController controller = this.controller;
            final ProductTracking tracking = controller.tracking;

            /* Log scrolled event. */

            ProxyTransaction transaction = ProxyTransaction.getInstance();
            if (transaction != null) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("instant_shopping_catalog_session_id", tracking.data.sessionId);
                params.put("tracking", tracking.data.tracking);
                params.put("instant_shopping_catalog_id", tracking.data.catalogId);
                params.put("logging_token", tracking.data.loggingToken);
                transaction.logEvent("shop_and_browse_scroll_product_card", params);
            }

            // The flag is set even when no transaction was available, so a scroll that was not
            // logged is never retried.
            hasTracked = true;
        }
    }
}
