/*
 * Switch subclass whose three constructors forward their arguments unchanged to Switch, so it
 * inflates from XML and toggles exactly as Switch does.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** Switch of the app's own views. */
public class FbSwitch extends Switch {

  public FbSwitch(Context context) {
    super(context);
  }

  public FbSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbSwitch(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
