package app.feed;

import android.content.Intent;

/** What the shipping form's footer reports: an activity to start for a result, or a change (the make-default switch). */
public final class FooterListener implements FragmentResultListener {
    public final ShippingAddressFragment shippingForm;

    public FooterListener(ShippingAddressFragment shippingForm) {
        this.shippingForm = shippingForm;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        shippingForm.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActionEvent(ActionEvent event) {
        ShippingAddressFragment.notifyTextChanged(shippingForm, true);
    }
}
