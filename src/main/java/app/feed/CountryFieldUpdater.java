package app.feed;

import com.facebook.common.locale.Country;
import com.facebook.payments.common.country.PaymentsCountrySelectorView;

/** Shows a country in a form's country field, when the form has one. */
public final class CountryFieldUpdater {
    private CountryFieldUpdater() {
    }

    public static void update(PaymentsCountrySelectorView countryField, Country country) {
        if (countryField != null) {
            countryField.showCountry(country);
        }
    }
}
