/*
 * One-shot pre-draw listener for a LithoHorizontalScrollView. On first use it records the starting
 * scroll x, scrolling to the right end first for RTL; afterwards it restores the saved x.
 */
package app.feed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ScrollRestoreListener implements ViewTreeObserver.OnPreDrawListener {
  public final LithoHorizontalScrollView scrollView;
  public final ScrollState3 scrollState;
  public final LayoutDirection layoutDirection;

  public ScrollRestoreListener(LithoHorizontalScrollView scrollView, ScrollState3 scrollState,
      LayoutDirection layoutDirection) {
    this.scrollView = scrollView;
    this.scrollState = scrollState;
    this.layoutDirection = layoutDirection;
  }

  @Override
  public final boolean onPreDraw() {
    // Unregistering first makes the body run once per registration.
    scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
    // -1 marks an unset position: the current x, taken after any RTL full scroll, becomes the
    // saved value; an LTR view at 0 saves 0.
    if (scrollState.scrollX == -1) {
      if (layoutDirection == LayoutDirection.RTL) {
        scrollView.fullScroll(View.FOCUS_RIGHT);
      }
      scrollState.scrollX = scrollView.getScrollX();
    } else {
      scrollView.setScrollX(scrollState.scrollX);
    }
    return true;
  }
}
