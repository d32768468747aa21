package com.facebook.fig.deprecated.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.resources.ui.FbButton;

/**
 * Button of the design kit. The type's low bits pick the look: 1 primary (blue, white text),
 * 2 secondary (grey, dark text), other values flat (blue text). setGlyph puts an icon before the
 * text.
 */
public class FigButton extends FbButton {

  public FigButton(Context context) {
    super(context);
  }

  public FigButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FigButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setType(int type) {
    switch (type & 0xf) {
      case 1:
        setBackgroundColor(0xFF1877F2);
        setTextColor(Color.WHITE);
        break;
      case 2:
        setBackgroundColor(0xFFE4E6EB);
        setTextColor(0xFF050505);
        break;
      default:
        setBackgroundColor(Color.TRANSPARENT);
        setTextColor(0xFF1877F2);
        break;
    }
  }

  public void setGlyph(int drawableRes) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
  }

  public void setGlyph(Drawable drawable) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
  }
}
