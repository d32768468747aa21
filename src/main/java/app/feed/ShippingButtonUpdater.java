/*
 * Sets up the shipping picker's call-to-action button. Choosing an existing item shows a select
 * label and enables the button; otherwise it shows a save label and is enabled only for a valid
 * address.
 */
package app.feed;

import com.facebook.lasso.R;

public final class ShippingButtonUpdater {
    public final ShippingAddressPickerFragment fragment;

    public ShippingButtonUpdater(ShippingAddressPickerFragment fragment) {
        this.fragment = fragment;
    }

    public final void updateButton(boolean isSelected) {
        if (isSelected) {
            this.fragment.ctaButton.setButtonText(R.string.payments_generic_select);
            this.fragment.ctaButton.enableButton();
        } else {
            // The child fragment tagged shipping_address_fragment_tag must already be attached to
            // the child fragment manager; if the lookup finds none, reading its input controller
            // fails.
            boolean isValid = ((ShippingAddressFragment) this.fragment.getChildFragmentManager().findFragmentByTag("shipping_address_fragment_tag")).addressInputController.isValid();
            this.fragment.ctaButton.setButtonText(R.string.payments_generic_save);
            // A valid address enables the button; an invalid one disables it.
            if (!isValid) {
                this.fragment.ctaButton.disableButton();
            } else {
                this.fragment.ctaButton.enableButton();
            }
        }
    }
}
