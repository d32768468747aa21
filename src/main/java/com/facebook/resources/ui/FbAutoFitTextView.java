/*
 * Builds the text view through FbTextView in each of three constructors, then switches on uniform
 * auto-sizing with the default size bounds, so the text scales to fit whichever way the view is
 * made.
 */
package com.facebook.resources.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

/** Text view whose text size shrinks uniformly to fit its bounds. */
public class FbAutoFitTextView extends FbTextView {

  public FbAutoFitTextView(Context context) {
    super(context);
    // Runs after super, so it overrides any auto-size type the inflated attributes set.
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }

  public FbAutoFitTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }

  public FbAutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
  }
}
