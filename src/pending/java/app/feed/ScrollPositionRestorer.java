/*
 * One-shot pre-draw listener that applies a saved vertical scroll position to a LithoScrollView
 * and then unregisters itself.
 */
package app.feed;

import android.view.ViewTreeObserver;

import com.facebook.litho.widget.LithoScrollView;

public final class ScrollPositionRestorer implements ViewTreeObserver.OnPreDrawListener {
  public final LithoScrollView scrollView;
  public final ScrollPosition scrollState;

  public ScrollPositionRestorer(LithoScrollView scrollView, ScrollPosition scrollState) {
    this.scrollView = scrollView;
    this.scrollState = scrollState;
  }

  @Override
  public final boolean onPreDraw() {
    scrollView.setScrollY(scrollState.scrollY);

    final ViewTreeObserver observer = scrollView.getViewTreeObserver();
    // removeOnPreDrawListener throws IllegalStateException on an observer that is no longer alive,
    // hence the check.
    if (observer.isAlive()) {
      observer.removeOnPreDrawListener(this);
    }

    return true;
  }
}
