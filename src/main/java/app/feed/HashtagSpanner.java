/*
 * Scans a spannable's text for '#' characters and styles up to a given number of hashtags in
 * place, each with bold and, when supplied, one extra character style. A '#' counts only at the
 * start of the text or after whitespace, and the styled range runs from the '#' through the first
 * run of word characters after it.
 */
package app.feed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

public final class HashtagSpanner {
    public static void applyHashtagStyle(Spannable spannable, int i, CharacterStyle characterStyle) {
        int i2;
        String text = spannable.toString();
        int i3 = 0;
        int i4 = 0;
        // i is the most hashtags to style, i3 counts those styled so far and i4 is where the next
        // '#' search starts, so an i of zero or less styles nothing.
        while (i3 < i) {
            int length = StringUtil.length(text);
            if (i4 >= length || (i2 = text.indexOf(35, i4)) < 0) {
                break;
            }
            i4 = i2 + 1;
            // A hashtag only starts at the beginning or after whitespace
            if (i2 > 0) {
                if (!Character.isWhitespace(text.codePointAt(i2 - 1))) {
                    continue;
                }
            }
            // Splitting the rest of the text on runs of non-word characters leaves the tag body in
            // split[0]; for "#hi there" it is "hi", giving a span from the '#' to three characters
            // past it. When only non-word characters follow the '#', split returns no elements and
            // scanning stops.
            String[] split = text.substring(i4).split("\\W+");
            if (split.length < 1) {
                break;
            }
            String str = split[0];
            // A '#' followed directly by a non-word character yields an empty first element, so it
            // is skipped without being counted.
            if (!str.isEmpty()) {
                int end = StringUtil.length(str) + i2 + 1;
                if (end > i2) {
                    // Text typed at either edge is not styled.
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), i2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (characterStyle != null) {
                        spannable.setSpan(characterStyle, i2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    i3++;
                } else {
                    return;
                }
            }
        }
    }
}
