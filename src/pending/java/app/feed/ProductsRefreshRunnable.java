/*
 * Pushes the controller's current product list into the adapter and redraws it. It then expands
 * the panel when a first load has already happened and the list is not empty.
 */
package app.feed;

public final class ProductsRefreshRunnable implements Runnable {
    public final ShopAndBrowseController controller;

    public ProductsRefreshRunnable(ShopAndBrowseController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ShopAndBrowseController controller = this.controller;

        /* Populate adapter with products catalog and refresh UI. */

        ShopAndBrowseAdapter adapter = controller.adapter;
        // The adapter is given the controller's list reference directly; the random shuffle in the
        // adapter's constructor is not applied again here.
        adapter.products = controller.products;
        adapter.notifyDataSetChanged();

        /* Expand view once finish processing products. */

        ShopAndBrowseController controller2 = this.controller;
        // Before the first load this step does not expand; ProductsLoadRunnable expands at that
        // point instead.
        if (controller2.loaded && controller2.products.size() > 0) {
            controller2.expand();
        }

    }
}
