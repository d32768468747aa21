/*
 * Formats and validates a Brazilian CPF number. normalize strips every non-digit. validate checks
 * the length, the all-same-digit case and two weighted modulo 11 check digits. format inserts dots
 * and a dash as digits arrive.
 */
package app.feed;

import com.google.common.base.CharMatcher$InRange;

public final class BrazilCpfFormat extends IdFormatter {
    /**
     * Weights for the second check digit, applied to the first ten digits, which include the first
     * check digit.
     */
    public static final int[] secondWeights = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};
    /**
     * Weights for the first check digit, applied to the first nine digits.
     */
    public static final int[] firstWeights = {10, 9, 8, 7, 6, 5, 4, 3, 2};
    @Override
    public final String getHint() { return "CPF"; }
    @Override public final String normalize(String str) { return new CharMatcher$InRange('0', '9').negate().removeFrom(str); }
    // Rejects numbers made of one repeated digit, then checks both verifier digits.
    @Override public final IdValidationResult validate(String str) {
        str = normalize(str);
        if (TextLength.length(str) != 11) {
            return IdValidationResult.INVALID_LENGTH;
        }
        int[] digits = IdFormatter.toDigits(str);
        int i = 0;
        // i reaches 10 only if every adjacent pair matches, which means all eleven digits are
        // equal.
        while (i < digits.length - 1 && digits[i] == digits[i + 1]) {
            i++;
        }
        if (i == 10) {
            return IdValidationResult.INVALID_ALL_EQUALS;
        }
        int i2 = 0;
        int i3 = i2;
        while (i3 < firstWeights.length) {
            i2 += firstWeights[i3] * digits[i3];
            i3++;
        }
        // Example for 111444777: the weighted sum is 162, and 1620 mod 11 is 3, so the first check
        // digit is 3. A remainder of 10 becomes 0.
        i3 = (i2 * 10) % 11;
        if (i3 == 10) {
            i3 = 0;
        }
        if (i3 != digits[9]) {
            return IdValidationResult.INVALID_FIRST_CHECKSUM;
        }
        i = 0;
        i3 = i;
        while (i < secondWeights.length) {
            i3 += secondWeights[i] * digits[i];
            i++;
        }
        // Continuing the example with digits 1114447773, the sum is 204 and 2040 mod 11 is 5, so
        // 11144477735 is valid.
        i3 = (i3 * 10) % 11;
        if (i3 == 10) {
            i3 = 0;
        }
        if (i3 != digits[10]) {
            return IdValidationResult.INVALID_SECOND_CHECKSUM;
        }
        return IdValidationResult.VALID;
    }
    @Override
    public final String format(String str) {
        str = normalize(str);
        StringBuilder stringBuilder;
        // Each step measures the length including separators already added. For example,
        // 12345678901 becomes 123.45678901, then 123.456.78901, then 123.456.789-01.
        if (TextLength.length(str) >= 4) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(str.substring(0, 3));
            stringBuilder.append('.');
            stringBuilder.append(str.substring(3));
            str = stringBuilder.toString();
        }
        if (TextLength.length(str) >= 8) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(str.substring(0, 7));
            stringBuilder.append('.');
            stringBuilder.append(str.substring(7));
            str = stringBuilder.toString();
        }
        if (TextLength.length(str) >= 12) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(str.substring(0, 11));
            stringBuilder.append('-');
            stringBuilder.append(str.substring(11));
            str = stringBuilder.toString();
        }
        // Digits beyond the eleventh are cut off, so the result is at most 14 characters.
        return TextLength.length(str) >= 14 ? str.substring(0, 14) : str;
    }
}
