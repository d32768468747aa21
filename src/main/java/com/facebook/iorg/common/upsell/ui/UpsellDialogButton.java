package com.facebook.iorg.common.upsell.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

/**
 * A button showing a text label with a progress bar. The inflated layout must define both ids, or
 * the fields are left null.
 */
public class UpsellDialogButton extends FbRelativeLayout {
  public TextView textView;
  public ProgressBar progressBar;

  /**
   * Both constructors call initView, so textView and progressBar are set before any setter runs.
   */
  public UpsellDialogButton(Context context) {
    super(context);
    initView();
  }

  public UpsellDialogButton(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView();
  }

  /**
   * Inflates the common UI components for {@link UpsellDialogButton} - a {@link TextView} for
   * displaying what the button does and a {@link ProgressBar}.
   */
  private void initView() {
    final LayoutInflater inflater = LayoutInflater.from(this.getContext());

    // Inflating with this as root attaches the layout's children to this button. The returned view
    // is this button, so the lookups below search its children.
    View view = inflater.inflate(R.layout.upsell_dialog_button, this);

    this.textView = (TextView) view.findViewById(R.id.upsell_button_text);
    this.progressBar = (ProgressBar) view.findViewById(R.id.upsell_button_progress_bar);
  }

  /**
   * Sets the text the button displays
   * @param resourceId the resource ID of the text to be displayed
   */
  public void setText(int resourceId) {
    this.textView.setText(resourceId);
  }

  /**
   * Sets the text the button displays
   * @param text the text to be displayed
   */
  public void setText(String text) {
    this.textView.setText(text);
  }

  /**
   * Sets the color of the button's text
   * @param color the int representing the text color
   */
  public void setTextColor(int color) {
    this.textView.setTextColor(color);
  }

}
