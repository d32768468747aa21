/*
 * Plain ImageView subclass with the three standard view constructors, each passing straight to
 * ImageView, so it behaves as ImageView does.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView of the app's own views. */
public class FbImageView extends ImageView {

  public FbImageView(Context context) {
    super(context);
  }

  public FbImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FbImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
