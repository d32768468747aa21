/*
 * EditText subclass that adds nothing: each of its three constructors forwards context, attributes
 * and default style straight to EditText, so it inflates as one.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** EditText of the app's own views. */
public class FbEditText extends EditText {

  public FbEditText(Context context) {
    super(context);
  }

  public FbEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
