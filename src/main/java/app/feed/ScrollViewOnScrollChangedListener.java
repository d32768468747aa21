package app.feed;

import android.view.ViewTreeObserver;

/** Hears a scroll view's scroll through its view tree. */
public interface ScrollViewOnScrollChangedListener extends ViewTreeObserver.OnScrollChangedListener {
}
