/*
 * Checks a postal code against its country's regular expression, or against a loose general
 * pattern when the country is null or has no entry. NUMERIC_KEYPAD_COUNTRIES is a separate list:
 * it is not derived from the patterns and includes codes that have no pattern.
 */
package app.feed;

import com.facebook.common.locale.Country;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

/** What a postal code looks like in a country; where one is digits only, the form shows a number keypad. */
public final class ZipCodeRules {
    public static final ImmutableSet<String> NUMERIC_KEYPAD_COUNTRIES = ImmutableSet.of("US", "DE", "FR", "IT", "ES", "MX", "IN", "AU", "TH", "ID", "VN");
    private static final ImmutableMap<String, Pattern> PATTERNS = ImmutableMap.<String, Pattern>builder()
            .put("US", Pattern.compile("\\d{5}(-\\d{4})?"))
            .put("CA", Pattern.compile("[A-Z]\\d[A-Z] ?\\d[A-Z]\\d"))
            .put("GB", Pattern.compile("[A-Z]{1,2}\\d[A-Z\\d]? ?\\d[A-Z]{2}"))
            .put("BR", Pattern.compile("\\d{5}-?\\d{3}"))
            .put("JP", Pattern.compile("\\d{3}-?\\d{4}"))
            .put("IN", Pattern.compile("\\d{6}"))
            .put("AU", Pattern.compile("\\d{4}"))
            .put("DE", Pattern.compile("\\d{5}"))
            .put("FR", Pattern.compile("\\d{5}"))
            .put("IT", Pattern.compile("\\d{5}"))
            .put("ES", Pattern.compile("\\d{5}"))
            .put("MX", Pattern.compile("\\d{5}"))
            .build();
    /**
     * Fallback: a letter or digit, then 1 to 9 more letters, digits, spaces or hyphens, so 2 to 10
     * characters in all.
     */
    private static final Pattern ANY = Pattern.compile("[A-Z\\d][A-Z\\d -]{1,9}");

    private ZipCodeRules() {
    }

    public static boolean isValid(String zipCode, Country country) {
        // Null is invalid; an empty string goes on and fails every pattern, since each needs at
        // least one character.
        if (zipCode == null) {
            return false;
        }
        Pattern pattern = country == null ? null : PATTERNS.get(country.getCountryCode());
        // The input is trimmed and uppercased before matching, and matches needs the whole string
        // to fit. For US, " 12345-6789 " passes, while "12345-67" fails because the optional group
        // needs four digits; a lowercase Canadian "k1a 0b1" passes as "K1A 0B1".
        return (pattern == null ? ANY : pattern).matcher(zipCode.trim().toUpperCase()).matches();
    }
}
