/*
 * Holds the views of a single product card together with the controller and the tracking data that
 * its click handler needs. The image and title views are looked up once by id in the inflated card
 * layout.
 */
package app.feed;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.resources.ui.FbTextView;

public final class ProductViewHolder extends ViewHolderBase implements LifecycleListener {
    public final FbFrameLayout itemView;
    public final SimpleDraweeView image;
    public final FbTextView title;
    public final ShopAndBrowseController controller;
    public final ProductTracking tracking;

    public ProductViewHolder(FbFrameLayout fbFrameLayout, ShopAndBrowseController controller) {
        super(fbFrameLayout);

        this.itemView = fbFrameLayout;
        this.image = (SimpleDraweeView) fbFrameLayout.findViewById(R.id.shop_and_browse_image);
        this.title = (FbTextView) fbFrameLayout.findViewById(R.id.shop_and_browse_title_text);
        this.controller = controller;
        // The controller's tracking object is read at construction, so if that field is later
        // reassigned this holder keeps the older object.
        this.tracking = controller.tracking;
    }
}
