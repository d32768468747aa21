/*
 * Formats and validates a Chilean RUT. normalize keeps digits and one trailing K. validate checks
 * for 8 or 9 characters and a modulo 11 verifier in the last character. format groups digits in
 * threes with dots and puts a dash before the verifier, and getInputType returns a fixed constant.
 */
package app.feed;

import com.google.common.base.CharMatcher;
import com.google.common.base.CharMatcher$InRange;
import com.google.common.base.CharMatcher$Is;

public final class ChileRutFormat extends IdFormatter {
    @Override
    public final String getHint() { return "CL_RUT"; }
    // Keeps digits and at most one 'K', which may only stand as the last character.
    @Override public final String normalize(String str) {
        StringBuilder stringBuilder = new StringBuilder(str);
        // Lowercase k survives this step so that the next line can turn it into K.
        String stringBuilder2 = new CharMatcher$InRange('0', '9').or(CharMatcher.anyOf("Kk")).negate().removeFrom(stringBuilder.toString());
        stringBuilder = new StringBuilder(new CharMatcher$Is('k').replaceFrom(stringBuilder2, 'K'));
        // Deletes the first K until only one remains, so the last K survives. For example, K12K3K
        // becomes 12K3K, then 123K.
        while (true) {
            stringBuilder2 = stringBuilder.toString();
            int indexOf = stringBuilder2.indexOf(75);
            if (indexOf == stringBuilder2.lastIndexOf(75)) {
                break;
            }
            stringBuilder.deleteCharAt(indexOf);
        }
        stringBuilder2 = stringBuilder.toString();
        int indexOf2 = stringBuilder2.indexOf(75);
        // A single K that is not last is removed, so 12K3 becomes 123.
        if (indexOf2 >= 0 && indexOf2 != TextLength.length(stringBuilder2) - 1) {
            stringBuilder.deleteCharAt(indexOf2);
        }
        stringBuilder2 = stringBuilder.toString();
        return stringBuilder2;
    }
    // Modulo 11 check digit, weights 2..7 repeating from the rightmost digit; 10 is written as 'K', 11 as '0'.
    @Override public final IdValidationResult validate(String str) {
        str = normalize(str);
        int length = TextLength.length(str);
        if (length != 8 && length != 9) {
            return IdValidationResult.INVALID_LENGTH;
        }
        int indexIn = new CharMatcher$Is('K').indexIn(str);
        if (indexIn != -1 && indexIn != length - 1) {
            return IdValidationResult.INVALID_FORMAT;
        }
        // The last character is the verifier, and everything before it is read as digits.
        int[] digits = IdFormatter.toDigits(str.substring(0, length - 1));
        char codePointAt = (char) str.codePointAt(length - 1);
        length = digits.length - 1;
        indexIn = 2;
        int i = 0;
        // Example: for 12345678, weights 2 to 7 then 2 again applied from the right give 138, and
        // 138 mod 11 is 6. 11 minus 6 is 5, so 123456785 is valid.
        while (length >= 0) {
            i += digits[length] * indexIn;
            indexIn++;
            if (indexIn == 8) {
                indexIn = 2;
            }
            length--;
        }
        indexIn = 11 - (i % 11);
        if (indexIn != 10) {
            i = indexIn == 11 ? 48 : Integer.toString(indexIn).codePointAt(0);
        } else {
            i = 75;
        }
        // normalize has already turned a lowercase k into K, so a typed k verifier compares equal.
        return codePointAt == ((char) i) ? IdValidationResult.VALID : IdValidationResult.INVALID_CHECKSUM;
    }
    @Override
    public final int getInputType() { return 528497; }
    @Override
    public final String format(String str) {
        str = normalize(str);
        int length = TextLength.length(str);
        // Input longer than 9 characters is cut to 9 before grouping.
        if (length > 9) {
            str = str.substring(0, 9);
            length = TextLength.length(str);
        }
        StringBuilder stringBuilder;
        // Groups are counted from the right so the verifier stays last. For example, 123456785
        // becomes 12.345.678-5 and 12345 becomes 1.234-5.
        if (length > 7) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(str.substring(0, length - 7));
            stringBuilder.append('.');
            stringBuilder.append(str.substring(length - 7, length - 4));
            stringBuilder.append('.');
            stringBuilder.append(str.substring(length - 4, length - 1));
            stringBuilder.append('-');
            stringBuilder.append(str.substring(length - 1, length));
            return stringBuilder.toString();
        } else if (length > 4) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(str.substring(0, length - 4));
            stringBuilder.append('.');
            stringBuilder.append(str.substring(length - 4, length - 1));
            stringBuilder.append('-');
            stringBuilder.append(str.substring(length - 1, length));
            return stringBuilder.toString();
        } else if (length <= 1) {
            return str;
        } else {
            stringBuilder = new StringBuilder();
            stringBuilder.append(str.substring(0, length - 1));
            stringBuilder.append('-');
            stringBuilder.append(str.substring(length - 1, length));
            return stringBuilder.toString();
        }
    }
}
