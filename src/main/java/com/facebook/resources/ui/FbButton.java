/*
 * Button subclass whose three constructors pass the context, attributes and default style
 * unchanged to Button, adding no behaviour of their own.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Button of the app's own views. */
public class FbButton extends Button {

  public FbButton(Context context) {
    super(context);
  }

  public FbButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
