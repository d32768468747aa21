/*
 * Reuses the parent security-info view and changes only its text size, to the
 * abc_text_size_menu_header_material dimension. Each constructor applies the size after the
 * superclass constructor returns, so it takes effect after the parent's own setup has run.
 */
package com.facebook.payments.ui;

import app.feed.DimensionUtil;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.lasso.R;

/**
 * Shows a call-to-action summary.
 *
 */
public class CallToActionSummaryView extends PaymentsSecurityInfoView {

  public CallToActionSummaryView(Context context) {
    super(context);
    setTextSize(DimensionUtil.getDimension(getResources(), R.dimen.abc_text_size_menu_header_material));
  }

  public CallToActionSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTextSize(DimensionUtil.getDimension(getResources(), R.dimen.abc_text_size_menu_header_material));
  }

  public CallToActionSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setTextSize(DimensionUtil.getDimension(getResources(), R.dimen.abc_text_size_menu_header_material));
  }
}
