package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView of the app's own views, used in layouts and code where text is shown. */
public class FbTextView extends TextView {

  public FbTextView(Context context) {
    super(context);
  }

  public FbTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public FbTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
