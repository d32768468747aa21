package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout base of the app's custom views: setContentView inflates a layout into this view.
 */
public class CustomFrameLayout extends FrameLayout {

  public CustomFrameLayout(Context context) {
    super(context);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setContentView(int layoutResId) {
    LayoutInflater.from(getContext()).inflate(layoutResId, this);
  }

  /** Takes child out of this view (at once, even during a layout pass). */
  public void removeChild(View child) {
    removeViewInLayout(child);
    requestLayout();
  }
}
