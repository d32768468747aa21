/*
 * Wraps one button inflated from a layout, so callers set its label and click handling through the
 * container. Each constructor runs initView, which fills transactionButton; both setters use that
 * field, so they rely on the layout having a transaction_button view.
 */
package com.facebook.payments.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.lasso.R;
import com.facebook.widget.text.BetterButton;

public class HubFormButtonView extends ConstraintLayout {

  public BetterButton transactionButton;

  public HubFormButtonView(Context context) {
    super(context);
    initView(context);
  }

  public HubFormButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public HubFormButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.hub_form_button_view, this);
    transactionButton = (BetterButton) findViewById(R.id.transaction_button);
  }

  public void setButtonText(int buttonRes) {
    transactionButton.setText(buttonRes);
  }

  /**
   * Hands the listener to the inner button and not to this layout, so only taps on the button fire
   * it.
   */
  @Override
  public void setOnClickListener(OnClickListener onClickListener) {
    transactionButton.setOnClickListener(onClickListener);
  }
}
