package X;

import android.view.MotionEvent;

/** A page of the instant-articles carousel: its key among the pages, whether it takes a touch from the pager, and its placeholder. */
public interface CarouselPage {
  String getPageKey();

  boolean shouldInterceptTouchEvent(MotionEvent motionEvent);

  /** Shows the page's loading placeholder in place of its content; a page without one keeps what it shows. */
  default void showPlaceholder() {
  }
}
