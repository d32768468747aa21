/*
 * Scale type that shrinks the child to fit but never enlarges it: computeTransform takes the
 * smaller scale factor, caps it at 1, and moves the child to the bounds' top-left corner rounded
 * to whole pixels. Example: scales 0.5 and 2 give 0.5; scales 2 and 3 give 1.
 */
package app.feed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class StartInsideScaleType extends ScaleTypeStrategy {
  public static final ScaleType START_INSIDE = new StartInsideScaleType();

  @Override
  public final String toString() {
    return "start_inside";
  }

  @Override
  public final void computeTransform(
      Matrix transform,
      Rect bounds,
      int childWidth,
      int childHeight,
      float focusX,
      float focusY,
      float scaleX,
      float scaleY) {
    float scale = Math.min(scaleX, scaleY);
    scale = Math.min(scale, 1.0f);
    float dx = bounds.left;
    float dy = bounds.top;
    transform.setScale(scale, scale);
    transform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
  }
}
