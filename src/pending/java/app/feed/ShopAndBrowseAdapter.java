/*
 * Feeds the products list into a RecyclerView of image cards. Each bound card shows the product
 * image, shows the title only in layout 1, and gets a ProductCardClickListener holding that
 * product and its position. When the config's sort order is "random", the list is shuffled once at
 * construction.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseProduct;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbFrameLayout;

import java.util.Collections;
import java.util.List;

public final class ShopAndBrowseAdapter extends RecyclerAdapterBase {

    public final Context context;
    /**
     * ProductsRefreshRunnable replaces this list later without shuffling it.
     */
    public List products;
    public final ShopAndBrowseController controller;

    public ShopAndBrowseAdapter(Context context, List list, ShopAndBrowseController controller) {
        this.context = context;
        this.controller = controller;
        // Collections.shuffle reorders the caller's list in place, and the adapter then keeps that
        // same list object.
        if (controller.config.sortOrder.equals("random")) {
            Collections.shuffle(list);
        }

        products = list;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderBase viewHolderBase, int pos) {
        ProductViewHolder viewHolder = (ProductViewHolder) viewHolderBase;

        ShopAndBrowseProduct product = (ShopAndBrowseProduct) products.get(pos);
        viewHolder.image.setImageURI(product.imageUri);
        String title = product.title;
        // The title is shown only when it is non-empty and the layout config is 1. An empty title
        // hides the title view; otherwise it keeps its current visibility.
        if (!StringUtil.isEmpty(title)) {
            ShopAndBrowseController controller = viewHolder.controller;
            if (controller.config.layout == 1) {
                viewHolder.title.setVisibility(0);
                viewHolder.title.setText(title);
            }
        } else {
            viewHolder.title.setVisibility(View.GONE);
        }

        // A new listener is created on each bind, so a recycled card always refers to the product
        // it currently shows.
        viewHolder.itemView.setOnClickListener(new ProductCardClickListener(viewHolder, product, pos));
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false with the parent lets the card take the parent's layout params without
        // being added to it; RecyclerView attaches it itself.
        FbFrameLayout layout = (FbFrameLayout) LayoutInflater.from(this.context).inflate(R.layout.shop_and_browse_image_card, viewGroup, false);
        ProductViewHolder productViewHolder = new ProductViewHolder(layout, this.controller);
        return productViewHolder;
    }
}
