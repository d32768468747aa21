/*
 * Sets every given span object over the same range with exclusive-exclusive flags; an empty list
 * changes nothing.
 */
package app.feed;

import android.text.SpannableString;
import android.text.Spanned;

public final class SpanUtil {
    public static void setSpans(int i, int i2, SpannableString spannableString, Object... objArr) {
        for (Object span : objArr) {
            spannableString.setSpan(span, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
