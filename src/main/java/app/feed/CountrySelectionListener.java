package app.feed;

import com.facebook.common.locale.Country;
import com.facebook.widget.countryspinner.CountryCode;

/**
 * Receives the country that the user picked: as the picker dialog's CountryCode, or as the
 * payments country selector's Country. A listener takes the form it needs; the other form is
 * handed on to it.
 */
public interface CountrySelectionListener {
    default void onCountrySelected(CountryCode countryCode) {
        onCountrySelected(Country.fromCode(countryCode.regionCode));
    }

    default void onCountrySelected(Country country) {
        onCountrySelected(new CountryCode(country.getCountryCode(), null, new java.util.Locale("", country.getCountryCode()).getDisplayCountry()));
    }
}
