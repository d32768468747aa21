package com.facebook.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.resources.ui.FbEditText;

/** Text field of the app's widget kit. */
public class BetterEditTextView extends FbEditText {

  public BetterEditTextView(Context context) {
    super(context);
  }

  public BetterEditTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterEditTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
