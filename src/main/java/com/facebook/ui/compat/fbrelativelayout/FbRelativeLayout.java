/*
 * Adds nothing to RelativeLayout: each of the three constructors passes its arguments straight to
 * the matching super constructor, so inflation from XML and creation in code both work.
 */
package com.facebook.ui.compat.fbrelativelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** RelativeLayout of the app's own views. */
public class FbRelativeLayout extends RelativeLayout {

  public FbRelativeLayout(Context context) {
    super(context);
  }

  public FbRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
