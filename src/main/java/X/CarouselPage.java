package X;

import android.view.MotionEvent;

/** A page of the instant-articles carousel: its key among the pages, and whether it takes a touch from the pager. */
public interface CarouselPage {
  String getPageKey();

  boolean shouldInterceptTouchEvent(MotionEvent motionEvent);
}
