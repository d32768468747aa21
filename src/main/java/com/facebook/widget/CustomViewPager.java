/*
 * Wraps ViewPager so that one flag, checked in both touch paths, decides whether the pager reacts
 * to touches at all.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** ViewPager whose swiping between pages can be turned off (setIsSwipingEnabled); setCurrentItem still pages. */
public class CustomViewPager extends ViewPager {

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Starts true, so a new pager swipes as usual.
   */
  private boolean swipingEnabled = true;

  public void A0O(OnPageChangeListener listener) {
    addOnPageChangeListener(listener);
  }

  public void setIsSwipingEnabled(boolean enabled) {
    swipingEnabled = enabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // When the flag is off, false is returned without calling super, so the pager neither
    // intercepts nor consumes the touch.
    return swipingEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return swipingEnabled && super.onTouchEvent(event);
  }
}
