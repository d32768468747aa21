package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.List;

/** Puts the phone numbers a lead form offers into E.164 (+15551234567), read in the user's region. */
public final class PhoneNumberFormatter {
    public final PhoneNumberUtil phoneNumberUtil;
    public final LocaleProvider localeProvider;

    public PhoneNumberFormatter(InjectorContext injector) {
        this.phoneNumberUtil = PhoneNumberUtilFactory.getInstance(injector);
        this.localeProvider = LocaleProvider.getInstance(injector);
    }

    /** The number in E.164, null when it doesn't read as a phone number. */
    public String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        try {
            Phonenumber.PhoneNumber parsed = phoneNumberUtil.parse(number, localeProvider.getLocale().getCountry());
            return phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }

    /** One entry per number, in their order (null for one that doesn't read). */
    public List<String> formatAll(ImmutableList<String> numbers) {
        List<String> formatted = new ArrayList<>();
        for (String number : numbers) {
            formatted.add(formatNumber(number));
        }
        return formatted;
    }
}
