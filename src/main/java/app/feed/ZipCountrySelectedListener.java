package app.feed;

import com.facebook.common.locale.Country;

/** A country was picked for the zip code field: the field takes it (its selector, its question and its keypad). */
public final class ZipCountrySelectedListener implements CountrySelectionListener {
    public final ZipCodeInputView view;

    public ZipCountrySelectedListener(ZipCodeInputView view) {
        this.view = view;
    }

    @Override
    public void onCountrySelected(Country country) {
        this.view.countryCodeSelector.setText(country.getCountryCode());
        if (this.view.boundedInfoField != null) {
            this.view.boundedInfoField.countryCode = country.getCountryCode();
        }
        ZipCodeInputView.setInputKeypadType(this.view, country);
        if (this.view.countryPickerDialog != null) {
            this.view.countryPickerDialog.dismiss();
        }
    }
}
