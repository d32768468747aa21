/*
 * Toggles the product panel when its title bar is tapped, then logs the tap with the catalog
 * tracking data and the panel's expanded status.
 */
package app.feed;

import android.view.View;

import java.util.HashMap;

public final class TitleBarClickListener implements View.OnClickListener {
    public final ShopAndBrowseController controller;

    public TitleBarClickListener(ShopAndBrowseController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        if (this.controller.expanded) {
            this.controller.collapse();
        } else {
            this.controller.expand();
        }

        ShopAndBrowseController controller = this.controller;
        ProductTracking tracking = controller.tracking;
        // The status is read after expand or collapse has run, so the log records whatever the
        // controller reports as expanded at that point.
        boolean expanded = controller.expanded;

        /* Log title bar click event. */

        ProxyTransaction transaction = ProxyTransaction.getInstance();
        // Without a transaction instance the panel still toggles and nothing is logged.
        if (transaction != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("instant_shopping_catalog_session_id", tracking.data.sessionId);
            params.put("tracking", tracking.data.tracking);
            params.put("instant_shopping_catalog_id", tracking.data.catalogId);
            params.put("logging_token", tracking.data.loggingToken);
            params.put("shop_and_browse_product_card_status", expanded);
            /* Add shop and browse click title bar event. */
            transaction.logEvent("shop_and_browse_click_title_bar", params);
        }
    }
}
