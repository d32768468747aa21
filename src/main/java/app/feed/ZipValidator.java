package app.feed;

import com.facebook.common.locale.Country;

/** The longest postal code of a country: five digits in the US. */
public final class ZipValidator {
    public int getZipLength(Country country) {
        return Country.US.equals(country) ? 5 : 10;
    }
}
