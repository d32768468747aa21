/*
 * Chooses the zip error message for a CountryOption, returns a per-country number, and accepts the
 * option's label as a postal code only after length and validator checks. The Context comes from
 * the injector once, at construction.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.locale.Country;
import com.facebook.lasso.R;

public final class CountryZipErrorProvider implements ZipValidator {
    public final Context context;

    public CountryZipErrorProvider(InjectorContext injectorContext) {
        this.context = ContextProvider2.getContext(injectorContext);
    }

    @Override
    public String getErrorMessage(ZipInfo zipInfo) {
        // Any ZipInfo that is not a CountryOption throws ClassCastException.
        CountryOption country = (CountryOption) zipInfo;
        Resources resources;
        int i;
        // Country.US gets the zip_error_us message. Every other country gets the non-US one.
        if (Country.US.equals(country.country)) {
            resources = this.context.getResources();
            i = R.string.zip_error_us;
        } else {
            resources = this.context.getResources();
            i = R.string.zip_error_non_us;
        }
        return resources.getString(i);
    }

    @Override
    public int getDialCode(Country country) {
        // Only Country.US returns 5; any other country, including null, returns 12.
        if (Country.US.equals(country)) {
            return 5;
        }
        return 12;
    }

    @Override
    public boolean isZipValid(ZipInfo zipInfo) {
        CountryOption country = (CountryOption) zipInfo;
        String label = country.getLabel();
        Country country2 = country.country;
        // Short labels fail before the validator runs, so "12" returns false without calling
        // PostalCodeValidator.
        if (!StringUtil.isNullOrEmpty(label) && label.length() >= 3 && PostalCodeValidator.isValid(label, country2)) {
            return true;
        }
        return false;
    }
}
