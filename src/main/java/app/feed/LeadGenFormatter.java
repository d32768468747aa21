package app.feed;

import android.text.TextUtils;

import com.facebook.common.locale.Country;

/** The country a lead form's field is read in: the field's own, else the user's. */
public final class LeadGenFormatter {
    public final LocaleProvider localeProvider;

    public LeadGenFormatter(InjectorContext injector) {
        this.localeProvider = LocaleProvider.getInstance(injector);
    }

    public Country resolveCountry(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            String userCountry = localeProvider.getLocale().getCountry();
            return TextUtils.isEmpty(userCountry) ? Country.US : Country.fromCountryCode(userCountry);
        }
        return Country.fromCountryCode(countryCode);
    }
}
