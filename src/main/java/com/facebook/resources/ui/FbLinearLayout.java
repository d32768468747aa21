/*
 * LinearLayout subclass adding no behaviour; each of the three constructors forwards its context,
 * attribute set and default style to LinearLayout unchanged.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** LinearLayout of the app's own views. */
public class FbLinearLayout extends LinearLayout {

  public FbLinearLayout(Context context) {
    super(context);
  }

  public FbLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
