/*
 * Runs when the typeahead reports a picked Address and writes its parts into the fragment's input
 * views. A part that is null leaves that field's current text as it was.
 */
package app.feed;

import android.location.Address;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadTextView;

/** Fills the shipping form's street, city, state and zip from the address picked in the typeahead. */
public final class AddressSelectedListener implements AddressTypeAheadTextView.AddressSelectedListener {
    public final ShippingAddressFragment shippingForm;

    public AddressSelectedListener(ShippingAddressFragment shippingForm) {
        this.shippingForm = shippingForm;
    }

    @Override
    public void onAddressSelected(Address address) {
        // The house number comes before the street, for example "12" and "Main St" give "12 Main
        // St". With no number the street is used alone and may be null.
        String street = address.getSubThoroughfare() == null ? address.getThoroughfare()
                : address.getSubThoroughfare() + " " + address.getThoroughfare();
        if (street != null) {
            shippingForm.addressTypeAhead.setInputText(street);
            shippingForm.addressLine1Input.setInputText(street);
        }
        if (address.getLocality() != null) {
            shippingForm.cityInput.setInputText(address.getLocality());
        }
        if (address.getAdminArea() != null) {
            shippingForm.stateInput.setInputText(address.getAdminArea());
        }
        if (address.getPostalCode() != null) {
            shippingForm.zipInput.setInputText(address.getPostalCode());
        }
        // Passes true no matter which parts were filled.
        ShippingAddressFragment.notifyTextChanged(shippingForm, true);
    }
}
