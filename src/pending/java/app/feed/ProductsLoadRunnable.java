/*
 * Runs the first-load step of the product panel. If the controller's view exists, it expands the
 * panel when products are present and no load has happened yet, and it records the load as done.
 */
package app.feed;

public final class ProductsLoadRunnable implements Runnable {
    public final ShopAndBrowseController controller;

    public ProductsLoadRunnable(ShopAndBrowseController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ShopAndBrowseController controller = this.controller;
        if (controller.view != null) {
            int size = controller.products.size();
            if (size != 0 && !controller.loaded) {
                controller.expand();
            }

            // The loaded flag is set even when the list is empty; ProductsRefreshRunnable later
            // expands the panel once products arrive.
            controller.loaded = true;
        }
    }
}
