package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;

/**
 * Opens the country picker anchored to the clicked view.
 */
public final class CountryPickerClickListener2 implements View.OnClickListener {
    public final PnuQpAddPhoneNumberActivity activity;

    public CountryPickerClickListener2(PnuQpAddPhoneNumberActivity pnuQpAddPhoneNumberActivity) {
        this.activity = pnuQpAddPhoneNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        // The picker is built once, with the application context, and reused on later clicks.
        if (this.activity.countryPicker == null) {
            this.activity.countryPicker = this.activity.countryPickerFactory.createCountryPicker(this.activity.getApplicationContext(), true, null);
        }
        // The listener is replaced on each click, so only one is ever attached.
        this.activity.countryPicker.countrySelectionListener = new CountryPickedListener(this);
        this.activity.countryPicker.show(view);
    }
}
