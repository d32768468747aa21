package app.feed;

import com.facebook.widget.countryspinner.CountryCode;

/**
 * Receives the country that the user picked in the picker dialog.
 */
public interface CountrySelectionListener {
    void onCountrySelected(CountryCode countryCode);
}
