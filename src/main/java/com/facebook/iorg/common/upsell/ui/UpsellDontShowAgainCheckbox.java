package com.facebook.iorg.common.upsell.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.resources.compat.RedexResourcesCompat;

/**
 * The implementation of the 'Don't show again' checkbox of the upsell dialog.
 */
public class UpsellDontShowAgainCheckbox extends LinearLayout {
  public TextView textView;
  public CheckBox checkBox;

  public UpsellDontShowAgainCheckbox(Context context) {
    super(context);
    initView();
  }

  public UpsellDontShowAgainCheckbox(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initView();
  }

  /**
   * Inflates the {@link TextView} and {@link CheckBox} and assigns them to the class fields.
   */
  private void initView() {
    final LayoutInflater inflater = LayoutInflater.from(this.getContext());

    // The layout is attached to this view. The returned view is this view, so the lookups search
    // its children.
    final View view = inflater.inflate(R.layout.upsell_dont_show_again_checkbox, this);

    this.textView = (TextView) view.findViewById(R.id.upsell_do_not_show_again_textview);
    this.checkBox = (CheckBox) view.findViewById(R.id.upsell_do_not_show_again_checkbox);

    // Uses the platform's holo light check drawable, looked up by name in the system resources
    // rather than a bundled drawable.
    this.checkBox.setButtonDrawable(RedexResourcesCompat.getIdentifier(Resources.getSystem(),
        "btn_check_holo_light", "drawable", "android"));
  }

  /**
   * Sets the listener to be called when the checkbox is selected or unselected.
   * @param checkListener a {@link CompoundButton.OnCheckedChangeListener} that will be given the
   * state of the checkbox when it changes
   */
  public void setCheckListener(CompoundButton.OnCheckedChangeListener checkListener) {
    // Replaces any earlier listener. Passing null removes it.
    this.checkBox.setOnCheckedChangeListener(checkListener);
  }

  /**
   * Sets the checked state of the checkbox
   * @param checked a boolean value representing the state of the checkbox
   */
  public void setChecked(boolean checked) {
    // If this changes the state, the listener set through setCheckListener is called with the new
    // value.
    this.checkBox.setChecked(checked);
  }

  /**
   * Sets the text to be displayed in the view.
   * @param resourceId the resource ID of the text to be displayed
   */
  public void setText(int resourceId) {
    this.textView.setText(resourceId);
  }

  /**
   * Sets the text to be displayed in the view.
   * @param text {@link String} representing the text to be shown
   */
  public void setText(String text) {
    this.textView.setText(text);
  }

}
