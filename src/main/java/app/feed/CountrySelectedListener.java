package app.feed;

import com.facebook.common.locale.Country;

/** A country picked in the shipping form changes the form: leaving it then asks to save. */
public final class CountrySelectedListener implements CountrySelectionListener {
    public final ShippingAddressFragment shippingForm;

    public CountrySelectedListener(ShippingAddressFragment shippingForm) {
        this.shippingForm = shippingForm;
    }

    @Override
    public void onCountrySelected(Country country) {
        ShippingAddressFragment.notifyTextChanged(shippingForm, true);
    }
}
