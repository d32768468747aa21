package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;

/** Text view whose text size shrinks uniformly to fit its bounds. */
public class FbAutoFitTextView extends FbTextView {

  public FbAutoFitTextView(Context context) {
    super(context);
    setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }

  public FbAutoFitTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }

  public FbAutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }
}
