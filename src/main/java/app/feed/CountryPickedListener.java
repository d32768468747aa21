/*
 * Receives the country chosen in the picker dialog and applies it to the phone-number activity,
 * which it reaches through the click listener that opened the dialog.
 */
package app.feed;

import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;
import com.facebook.widget.countryspinner.CountryCode;

public final class CountryPickedListener implements CountrySelectionListener {
    public final CountryPickerClickListener2 clickListener;

    public CountryPickedListener(CountryPickerClickListener2 countryPickerClickListener2) {
        this.clickListener = countryPickerClickListener2;
    }

    @Override
    public final void onCountrySelected(CountryCode countryCode) {
        // The static helper is given the activity explicitly; this listener keeps no state of its
        // own.
        PnuQpAddPhoneNumberActivity.applyCountryCode(this.clickListener.activity, countryCode);
    }
}
