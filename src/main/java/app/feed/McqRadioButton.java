package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.widget.RadioButton;

import com.facebook.lasso.R;

/**
 * Styled choice button. It uses equal top and bottom padding from a dimension, a colour from a
 * state selector, and centred text.
 */
final public class McqRadioButton extends RadioButton {
  public McqRadioButton(Context context) {
    super(context);
    this.setBackgroundResource(R.drawable.lead_gen_mcq_item_background);
    this.setButtonDrawable(R.drawable.mcq_item_selector);
    int padding = (int) getContext().getResources()
                                     .getDimension(R.dimen.action_button_optional_padding_right);
    this.setPadding(0, padding, 0, padding);
    TextAppearanceHelper.setTextAppearance(this, R.style.new_design_mcq_radio_button_text);
    this.setTextColor(ColorResolver2.resolveColor(getContext(), R.color.lead_gen_mcq_button_text_color_selector));
    this.setGravity(Gravity.CENTER);
  }
}
