/*
 * ToggleButton subclass that only forwards: each of its three constructors passes context,
 * attributes and default style unchanged to ToggleButton, adding nothing.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/** ToggleButton of the app's own views. */
public class FbToggleButton extends ToggleButton {

  public FbToggleButton(Context context) {
    super(context);
  }

  public FbToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbToggleButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
