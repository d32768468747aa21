/*
 * RecyclerView subclass offering the three usual view constructors, each passing straight to
 * RecyclerView; all list behaviour comes from RecyclerView.
 */
package com.facebook.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView of the app's lists. */
public class BetterRecyclerView extends RecyclerView {

  public BetterRecyclerView(Context context) {
    super(context);
  }

  public BetterRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
