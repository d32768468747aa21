/*
 * Lets many listeners hear a ListView's scrolling. Each constructor installs one internal listener
 * on the superclass. setOnScrollListener is overridden to only store the caller's listener, so the
 * internal one is never replaced. Each event goes first to the stored listener, then to every
 * entry of listeners.
 */
package com.facebook.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** ListView of the app's lists; isAtBottom tells whether the last item shows in full. */
public class BetterListView extends ListView {
  /** Told of the list's scrolling beside the one listener set with setOnScrollListener. */
  public final List<OnScrollListener> listeners = new ArrayList<>();
  /**
   * Null until setOnScrollListener is called.
   */
  private OnScrollListener scrollListener;

  public BetterListView(Context context) {
    super(context);
    dispatchScrolling();
  }

  public BetterListView(Context context, AttributeSet attrs) {
    super(context, attrs);
    dispatchScrolling();
  }

  public BetterListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    dispatchScrolling();
  }

  private void dispatchScrolling() {
    // super is needed because this class's own setOnScrollListener would only store the listener.
    super.setOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
          scrollListener.onScrollStateChanged(view, scrollState);
        }
        // Iterating a copy lets a callback add or remove listeners without a
        // ConcurrentModificationException.
        for (OnScrollListener listener : new ArrayList<>(listeners)) {
          listener.onScrollStateChanged(view, scrollState);
        }
      }

      @Override
      public void onScroll(AbsListView view, int first, int visible, int total) {
        if (scrollListener != null) {
          scrollListener.onScroll(view, first, visible, total);
        }
        for (OnScrollListener listener : new ArrayList<>(listeners)) {
          listener.onScroll(view, first, visible, total);
        }
      }
    });
  }

  @Override
  public void setOnScrollListener(OnScrollListener listener) {
    this.scrollListener = listener;
  }

  public boolean isAtBottom() {
    int count = getCount();
    if (count == 0) {
      // An empty list counts as being at the bottom.
      return true;
    }
    if (getLastVisiblePosition() < count - 1) {
      return false;
    }
    View last = getChildAt(getChildCount() - 1);
    // In a 600 px view with no bottom padding, a last child whose bottom is at 610 is cut off, so
    // the result is false.
    return last == null || last.getBottom() <= getHeight() - getPaddingBottom();
  }
}
