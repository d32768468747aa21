/*
 * Shows the empty slot that starts each carousel cycle, inflating its layout and keeping its inner
 * ring image; the alpha and scale setters act only on that ring, scaling X and Y together.
 */
package app.feed;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

public final class CarouselEmptyItemView extends CustomFrameLayout {
   public final ImageView innerRing;

   public CarouselEmptyItemView(Context context) {
      super(context, null, 0);
      this.setContentView(R.layout.empty_carousel_item);
      this.innerRing = (ImageView)ViewFinder.find(this, R.id.empty_art_item_inner_ring);
   }

   public void setInnerRingAlpha(float alpha) {
      this.innerRing.setAlpha(alpha);
   }

   public void setInnerRingScale(float scale) {
      this.innerRing.setScaleX(scale);
      this.innerRing.setScaleY(scale);
   }
}
