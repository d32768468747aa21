/*
 * Converts a code-point offset and length into a char start and length, throwing
 * InvalidRangeException for null text, negative values or a range past the text.
 */
package app.feed;

/** Turns a server range (code points) into the char range of the text. */
public final class TextRangeFactory {
    public static CharRange create(String text, TextRange range) throws InvalidRangeException {
        if (text == null || range.offset < 0 || range.length < 0) {
            throw new InvalidRangeException("Bad range " + range.offset + "+" + range.length);
        }
        try {
            int start = text.offsetByCodePoints(0, range.offset);
            int end = text.offsetByCodePoints(start, range.length);
            // For "😀ab" with offset 1 and length 2, start is 2 and end is 4, giving the char range
            // 2+2.
            return new CharRange(start, end - start);
        } catch (IndexOutOfBoundsException e) {
            throw new InvalidRangeException("Range " + range.offset + "+" + range.length + " outside the text");
        }
    }
}
