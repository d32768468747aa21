package app.feed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Receives long-press notifications from PressTouchListener on the main thread.
 */
public interface TouchCallback {
  /**
   * This method allows us to know about the Touch being fired for a certain view
   *
   * @param v         the View that is getting the long press.
   * @param lastEvent the last motion event recorded for the view.
   */
  public void onLongPress(View v, MotionEvent lastEvent);
}
