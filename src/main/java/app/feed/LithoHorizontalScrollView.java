package app.feed;

import android.content.Context;
import android.widget.HorizontalScrollView;

import com.facebook.litho.LithoView;

/**
 * A horizontal scroll view hosting a {@link LithoView} of a fixed content size, which stores its
 * scroll x position in a {@link ScrollState3}.
 */
public final class LithoHorizontalScrollView extends HorizontalScrollView {
  public final LithoView litho;
  public int contentWidth;
  public int contentHeight;

  public ScrollState3 scrollState;

  public LithoHorizontalScrollView(Context context) {
    super(context);
    litho = new LithoView(context);
    addView(litho);
  }

  @Override
  public final void onMeasure(int width, int height) {
    // The child is always measured at exactly contentWidth by contentHeight, whatever the parent
    // allows, so wider content scrolls.
    litho.measure(
        MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
    );
    // This view takes the sizes the parent offers, ignoring the measure mode.
    setMeasuredDimension(MeasureSpec.getSize(width), MeasureSpec.getSize(height));
  }

  @Override
  public final void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Every scroll writes the new x into the shared state so it can be restored later.
    if (scrollState != null) {
      scrollState.scrollX = getScrollX();
    }
  }
}
