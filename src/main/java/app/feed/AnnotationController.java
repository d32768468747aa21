/*
 * Static helper that tints a drawable through Drawable.setTint. The private constructor keeps it
 * from being instantiated.
 */
package app.feed;

import android.graphics.drawable.Drawable;

/** Tints annotation and control drawables. */
public final class AnnotationController {
  private AnnotationController() {
  }

  public static void setTint(Drawable drawable, int color) {
    drawable.setTint(color);
  }
}
