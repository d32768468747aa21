/*
 * Formats and validates an Argentine DNI. normalize keeps only digits and drops leading zeros,
 * validate accepts 7 or 8 remaining digits, and format cuts the normalized text to 8.
 */
package app.feed;

import com.google.common.base.CharMatcher$InRange;
import com.google.common.base.CharMatcher$Is;

public final class ArgentinaDniFormat extends IdFormatter {
    @Override
    public final String getHint() { return "AR_DNI"; }
    /**
     * Example: "0 12.345.678" loses its non-digits to give "012345678", and trimming the leading
     * zero gives "12345678".
     */
    @Override public final String normalize(String str) { return new CharMatcher$Is('0').trimLeadingFrom(new CharMatcher$InRange('0', '9').negate().removeFrom(str)); }
    @Override public final IdValidationResult validate(String str) {
        int length = TextLength.length(normalize(str));
        return (length == 7 || length == 8) ? IdValidationResult.VALID : IdValidationResult.INVALID_LENGTH;
    }
    @Override
    public final String format(String str) {
        str = normalize(str);
        if (TextLength.length(str) > 8) {
            str = str.substring(0, 8);
        }
        return str;
    }
}
