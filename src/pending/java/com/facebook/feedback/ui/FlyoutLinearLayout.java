/*
 * SegmentedLinearLayout that, on every measure pass, first passes itself and the height spec to a
 * ComposerResources helper from the service locator, and then measures normally.
 */
package com.facebook.feedback.ui;

import app.feed.ComposerResources;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.fbui.widget.layout.SegmentedLinearLayout;

public class FlyoutLinearLayout extends SegmentedLinearLayout {

  /**
   * Field initializers run after the superclass constructor in both constructors, so getContext()
   * is already available here.
   */
  public ComposerResources mMeasurer = ComposerResources.getInstance(ServiceLocator2.get
      (this.getContext()));

  public FlyoutLinearLayout(Context context) {
    super(context);
  }

  public FlyoutLinearLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Called before super.onMeasure, so whatever the helper does comes before the standard
    // measurement.
    mMeasurer.measure(this, heightMeasureSpec);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
