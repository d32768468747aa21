package app.feed;

import android.graphics.drawable.Drawable;

/**
 * A CharSequence that can take leading and trailing drawables.
 */
public interface DrawableSpannable extends CharSequence {

  /**
   * Each setter supplies the drawable for one end of the text.
   */
  void setLeadingDrawable(Drawable leadingDrawable);

  void setTrailingDrawable(Drawable trailingDrawable);
}
