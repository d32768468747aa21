/*
 * Handles a tap on a product card. It loads the product's URL in the browser, collapses the
 * product panel, and then logs the click together with the card position and the catalog tracking
 * data. The holder supplies both the controller and the tracking object, and the position is the
 * one captured when the card was bound.
 */
package app.feed;

import android.view.View;

import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseProduct;

import java.util.HashMap;

public final class ProductCardClickListener implements View.OnClickListener {

    public final ProductViewHolder holder;
    public final int position;
    public final ShopAndBrowseProduct product;

    public ProductCardClickListener(ProductViewHolder holder, ShopAndBrowseProduct product, int position) {
        this.holder = holder;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ShopAndBrowseController controller = this.holder.controller;
        String url = this.product.url;

        /* Load URL, navigate to product page. */
        BrowserViewAccessor accessor = controller.browser;
        // Navigation is skipped when there is no browser accessor or the product has no URL, but
        // the panel still collapses and the click is still logged.
        if (accessor != null && url != null) {
            accessor.loadUrl(url);
        }

        ShopAndBrowseController controller2 = this.holder.controller;
        controller2.collapse();

        ProductTracking tracking = this.holder.tracking;
        ShopAndBrowseProduct product = this.product;
        int i = this.position;

        // Logging happens only when a proxy transaction instance exists; without one the click has
        // no logging side effect.
        ProxyTransaction transaction = ProxyTransaction.getInstance();

        if (transaction != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("shop_and_browse_product_id", product.id);
            params.put("shop_and_browse_product_url", product.url);
            // This is the adapter position passed in at bind time, not a value read again when the
            // tap happens.
            params.put("shop_and_browse_product_card_position", i);
            params.put("instant_shopping_catalog_session_id", tracking.data.sessionId);
            params.put("tracking", tracking.data.tracking);
            params.put("instant_shopping_catalog_id", tracking.data.catalogId);
            params.put("logging_token", tracking.data.loggingToken);

            /* Log product card click event. */
            transaction.logEvent("shop_and_browse_click_product_card", params);
        }
    }
}
