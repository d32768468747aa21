/*
 * Wraps an Android GestureDetector whose listener, a GestureEventHandler, is handed this handler
 * when it is built.
 */
package app.feed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {

  public final GestureDetector gestureDetector;

  public GestureHandler(Context context) {
    gestureDetector = new GestureDetector(context, new GestureEventHandler(this));
  }
}
