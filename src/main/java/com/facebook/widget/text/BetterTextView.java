package com.facebook.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.resources.ui.FbTextView;

/** Text view of the app's widget kit, built on FbTextView. */
public class BetterTextView extends FbTextView {

  public BetterTextView(Context context) {
    super(context);
  }

  public BetterTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
