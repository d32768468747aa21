package app.feed;

import android.app.AlertDialog;
import android.view.View;

import com.facebook.payments.ui.PaymentFormEditTextView;

/** Opens the choice of address labels (home, work, other); the one picked goes into the label field. */
public final class LabelPickerClickListener implements View.OnClickListener {
    public final ShippingAddressFragment shippingForm;
    public final String[] labels;

    public LabelPickerClickListener(ShippingAddressFragment shippingForm, String[] labels) {
        this.shippingForm = shippingForm;
        this.labels = labels;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(view.getContext()).setItems(labels, (dialog, which) -> {
            ((PaymentFormEditTextView) shippingForm.labelEditText.get()).setInputText(labels[which]);
            ShippingAddressFragment.notifyTextChanged(shippingForm, true);
        }).show();
    }
}
