/*
 * FbButton subclass with the three standard view constructors, each passing its arguments straight
 * through, so it behaves as FbButton does.
 */
package com.facebook.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.resources.ui.FbButton;

/** Button of the app's widget kit. */
public class BetterButton extends FbButton {

  public BetterButton(Context context) {
    super(context);
  }

  public BetterButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
