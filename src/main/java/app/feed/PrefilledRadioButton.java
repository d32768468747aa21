package app.feed;

import android.content.Context;
import android.widget.RadioButton;

/** One prefilled answer (an email or a phone number) on the lead form's contact cards, drawn as a tappable row. */
public final class PrefilledRadioButton extends RadioButton {
    public PrefilledRadioButton(Context context) {
        super(context);
        setBackgroundResource(com.facebook.lasso.R.drawable.lead_gen_prefilled_contact_info_item_background);
    }
}
