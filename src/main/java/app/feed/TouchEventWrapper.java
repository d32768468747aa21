/*
 * Pairs a MotionEvent with a View as the Result that TouchAlphaListener reacts to; either field
 * may be null.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventWrapper implements Result {

  public MotionEvent event;
  public View view;

  public TouchEventWrapper(MotionEvent event, View view) {
    this.event = event;
    this.view = view;
  }
}
