package com.facebook.iorg.common.upsell.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * The implementation of the main section of the upsell dialog. It contains the dialog's text
 * fields.
 */
public class UpsellDialogContentView extends LinearLayout {
  public TextView titleText;
  public TextView messageText;
  public TextView rightText;
  public TextView extraText;

  public UpsellDialogContentView(Context context) {
    super(context);
    initView();
  }

  public UpsellDialogContentView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView();
  }

  /**
   * Inflates the necessary {@link TextView}s, lays them out vertically and hides the view until
   * it is needed
   */
  private void initView() {
    // The layout is attached to this view. A lookup below leaves its field null if the layout
    // lacks that id.
    LayoutInflater.from(this.getContext()).inflate(R.layout.upsell_dialog_content, this);
    this.titleText = (TextView) this.findViewById(R.id.upsell_content_text);
    this.messageText = (TextView) this.findViewById(R.id.upsell_content_message);
    this.rightText = (TextView) this.findViewById(R.id.upsell_content_right_text);
    this.extraText = (TextView) this.findViewById(R.id.upsell_content_extra_text);

    // Vertical, so the text fields stack one under another.
    this.setOrientation(LinearLayout.VERTICAL);

    // Starts hidden. Callers must make it visible before it shows.
    this.setVisibility(GONE);
  }

}
