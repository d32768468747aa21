/*
 * FrameLayout subclass whose three constructors match the ones layout inflation and code use, each
 * passing its arguments unchanged to FrameLayout.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** FrameLayout of the app's own views. */
public class FbFrameLayout extends FrameLayout {

  public FbFrameLayout(Context context) {
    super(context);
  }

  public FbFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbFrameLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
