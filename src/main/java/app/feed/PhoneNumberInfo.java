/*
 * Immutable phone number split into country, dial code and national number; the constructor takes
 * the national number before the dial code.
 */
package app.feed;

import com.facebook.common.locale.Country;

public final class PhoneNumberInfo {
    public final Country country;
    public final String dialCode;
    public final String nationalNumber;

    public PhoneNumberInfo(Country country, String nationalNumber, String dialCode) {
        this.country = country;
        this.nationalNumber = nationalNumber;
        this.dialCode = dialCode;
    }
}
