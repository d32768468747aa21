/*
 * CheckBox subclass with the three standard view constructors, each forwarding its arguments
 * unchanged to CheckBox, so it inflates and behaves as one.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** CheckBox of the app's own views. */
public class FbCheckBox extends CheckBox {

  public FbCheckBox(Context context) {
    super(context);
  }

  public FbCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbCheckBox(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
