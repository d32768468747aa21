/*
 * Abstract tooltip handle that CalloutBuilder.build returns, with newBuilder as its entry point.
 * Subclasses attach to an anchor view, place themselves, follow anchor moves and dismiss.
 */
package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/** Anchored popover for short and dismissable textual information. */
public abstract class CalloutFactory implements PositionListener {
  public static CalloutBuilder newBuilder(Context context) {
    return new CalloutBuilder(context);
  }

  public abstract void attach(View anchor);

  public abstract void dismiss();

  public abstract boolean isShowing();

  @Override
  public abstract void onPositionChanged(View anchor, Rect previousPosition, int x, int y);

  public abstract void positionAt(View anchor, int x, int y);
}
