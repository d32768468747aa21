package app.feed;

import android.graphics.drawable.Drawable;

/** Makes the drawable of a decoded image of a kind the image pipeline doesn't draw itself. */
public interface ImageDrawableProvider {
  boolean supportsImage(EventPayload image);

  /** The drawable, or null when the image can't be drawn. */
  Drawable createDrawable(EventPayload image);
}
