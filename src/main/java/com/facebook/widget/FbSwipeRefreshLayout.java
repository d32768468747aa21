/*
 * SwipeRefreshLayout subclass with only the code and XML constructors, both passing straight
 * through; it adds no behaviour of its own.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh container of the app's lists. */
public class FbSwipeRefreshLayout extends SwipeRefreshLayout {

  public FbSwipeRefreshLayout(Context context) {
    super(context);
  }

  public FbSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
