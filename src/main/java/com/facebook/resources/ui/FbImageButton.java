/*
 * ImageButton subclass with no state or overrides; the three constructors hand context, attributes
 * and default style attribute straight to ImageButton.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** ImageButton of the app's own views. */
public class FbImageButton extends ImageButton {

  public FbImageButton(Context context) {
    super(context);
  }

  public FbImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbImageButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
