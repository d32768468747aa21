/*
 * After every text edit, rechecks the shipping-method form and enables or disables the fragment's
 * submit button to match. The fragment is reached through the controller's listener.
 */
package app.feed;

import android.text.Editable;

public final class FormTextWatcher extends TextWatcherBase {

    public final ShippingMethodFormController controller;

    public FormTextWatcher(ShippingMethodFormController shippingMethodFormController) {
        this.controller = shippingMethodFormController;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        PaymentsFormFragment.updateTitleBarButton(this.controller.mListener.mController, this.controller.isValid());
    }
}
