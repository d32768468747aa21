/*
 * Scroll listener that ties a SlidingHeader's fading view to horizontal scrolling. It derives the
 * view's alpha from how far the first child has scrolled off the left edge, then shows or hides
 * the header's animation to match that alpha.
 */
package app.feed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderFadeScrollListener extends ScrollListenerBase {
  public final SlidingHeader holder;

  public HeaderFadeScrollListener(final SlidingHeader holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dx == 0 && dy == 0) {
      return;
    }
    int lastVisibleItem = ((LinearLayoutManager)
        ((RecyclerView) this.holder.recyclerView).A0M).AbY();
    int xOffset = -this.holder.recyclerView.getChildAt(0).getLeft();
    boolean firstItem = lastVisibleItem == 0 && xOffset != 0;

    float fadeOutOffset = 0.0f;

    // Fades the header out over half its width of horizontal scrolling.
    if (firstItem || !this.holder.recyclerView.canScrollHorizontally(-1)) {
      // With a holder width of 400 the half width is 200, so an offset of 100 gives alpha 0.5 and
      // any offset of 200 or more clamps to 0.
      fadeOutOffset = Math.max(0.0f, 1.0f - (float) xOffset / (float) (this.holder.holderRef.getWidth() >> 1));
      this.holder.fadingView.setAlpha(fadeOutOffset);

      this.holder.holderRef.requestLayout();
    } else {
      // Past the start the alpha is forced to 0, but only when it isn't 0 already, so repeated
      // scrolls don't keep requesting layout.
      if (this.holder.fadingView.getAlpha() > 0.0f) {
        this.holder.fadingView.setAlpha(fadeOutOffset);

        this.holder.holderRef.requestLayout();
      }
    }
    // hide is called only while state is 1 or active is set, and show only when neither holds, so
    // repeated scroll events don't call them again.
    if (this.holder.fadingView.getAlpha() == 0.0f &&
        (this.holder.animation.state == 1 || this.holder.animation.active)) {
      this.holder.animation.hide();
    } else if (this.holder.fadingView.getAlpha() > 0.0f &&
        !(this.holder.animation.state == 1 || this.holder.animation.active)) {
      this.holder.animation.show();
    }
  }
}
