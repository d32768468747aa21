/*
 * Gives callers the phone-number library's single shared PhoneNumberUtil, as returned by the
 * library's own getInstance.
 */
package app.feed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** The phone-number library's parser and formatter. */
public final class PhoneNumberUtilFactory {
    private PhoneNumberUtilFactory() {}

    public static PhoneNumberUtil getInstance(InjectorContext injector) {
        return PhoneNumberUtil.getInstance();
    }
}
