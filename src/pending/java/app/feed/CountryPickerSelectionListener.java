/*
 * Hands the chosen country code to PhoneNumberInputView.setAndFormatPhoneNumber for the phone
 * input held by the originating click listener.
 */
package app.feed;

import com.facebook.widget.countryspinner.CountryCode;

public final class CountryPickerSelectionListener implements CountrySelectionListener {
  public final CountryPickerClickListener clickListener;

  public CountryPickerSelectionListener(CountryPickerClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onCountrySelected(CountryCode countryCode) {
    PhoneNumberInputView.setAndFormatPhoneNumber(clickListener.phoneInput, countryCode);
  }
}
