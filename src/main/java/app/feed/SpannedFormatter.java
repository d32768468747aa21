/*
 * Resolves each FormatArg to text from its literal or resource id, formats the template resource,
 * and hands the result to SpannedTextBuilder to replace placeholder tokens; a fresh
 * SpannableString is built on each call.
 */
package app.feed;

import android.content.res.Resources;
import android.text.SpannableString;

import java.util.HashMap;
import java.util.Map;

public final class SpannedFormatter {
    // Formats a string resource; arguments carrying a span go in as placeholders that are swapped for spanned text afterwards.
    public static SpannableString format(Resources resources, int i, FormatArg... formatArgArr) {
        Map<String, FormatArg> hashMap = new HashMap<>();
        int length = formatArgArr.length;
        Object[] objArr = new Object[length];
        for (int i2 = 0; i2 < length; i2++) {
            FormatArg formatArg = formatArgArr[i2];
            // An argument without a span becomes plain format text: its literal text if present,
            // else its resource string.
            if (formatArg.span == null) {
                Object obj;
                Object obj2 = formatArg.text;
                if (obj2 == null) {
                    obj = resources.getString(formatArg.textResId);
                } else {
                    obj = obj2;
                }
                objArr[i2] = obj;
            } else {
                // The index makes tokens unique: argument 2 becomes [[placeholder_2]].
                String str = "[[placeholder_" + i2 + "]]";
                objArr[i2] = str;
                hashMap.put(str, formatArg);
            }
        }
        // getString returns a plain String, which is why spans are only added after formatting.
        String string = resources.getString(i, objArr);
        SpannedTextBuilder spannedTextBuilder = new SpannedTextBuilder(resources);
        spannedTextBuilder.append(string);
        // HashMap order is unspecified, but each pass looks up its own token; if the template uses
        // one argument twice, only its first token is replaced.
        for (Map.Entry<String, FormatArg> entry : hashMap.entrySet()) {
            FormatArg formatArg2 = entry.getValue();
            String str2 = entry.getKey();
            Object text;
            if (formatArg2.text == null) {
                text = resources.getString(formatArg2.textResId);
            } else {
                text = formatArg2.text;
            }
            spannedTextBuilder.replaceWithSpan(str2, text.toString(), formatArg2.span, formatArg2.spanFlags);
        }
        return spannedTextBuilder.build();
    }
}
