package app.feed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives touch events from the gesture dispatcher.
 */
public interface TouchInterceptor4 {

  /**
   * Handles a touch event.
   *
   * @param v View that received the event
   * @param event Event raised
   * @return whether the event was handled
   */
  boolean onTouch(View v, MotionEvent event);
}
