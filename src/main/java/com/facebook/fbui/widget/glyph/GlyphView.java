/*
 * An image view whose glyph colour is set through the image tint. The tint is either one colour
 * for every state or a ColorStateList that changes with the view's state.
 */
package com.facebook.fbui.widget.glyph;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Image view for a one-colour icon (glyph), tinted with setGlyphColor. */
public class GlyphView extends ImageView {

  public GlyphView(Context context) {
    super(context);
  }

  public GlyphView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GlyphView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * valueOf makes a list that uses this one colour for every state.
   */
  public void setGlyphColor(int color) {
    setImageTintList(ColorStateList.valueOf(color));
  }

  public void setGlyphColor(ColorStateList colors) {
    setImageTintList(colors);
  }
}
