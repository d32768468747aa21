package app.feed;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/** Cuts a story's text to its line budget with a "See more" at the end. */
public final class LineCounter {
    public static final String SEE_MORE = "See more";

    static StaticLayout layout(CharSequence text, TextPaint paint, int widthPx) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, widthPx))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
    }

    public static boolean isTruncated(CharSequence text, TextPaint paint, SpanPositionCalc spec) {
        return text != null && spec.maxLines > 0 && layout(text, paint, spec.widthPx).getLineCount() > spec.maxLines;
    }

    /**
     * The text cut after its last allowed line (measured with paint, the paint it is drawn with),
     * with "… See more" styled by linkStyle (or the truncation style); null when the text fits.
     * maxLinesOverride, when given, replaces the budget.
     */
    public static Spannable apply(Spannable text, TextPaint paint, boolean hasBlocks, CharacterStyle linkStyle, CharacterStyle truncationStyle,
            SpanPositionCalc spec, Integer maxLinesOverride) {
        int maxLines = maxLinesOverride != null ? maxLinesOverride : spec.maxLines;
        StaticLayout layout = layout(text, paint, spec.widthPx);
        if (maxLines <= 0 || layout.getLineCount() <= maxLines) {
            return null;
        }
        int cut = layout.getLineEnd(maxLines - 1);
        while (cut > 0 && Character.isWhitespace(text.charAt(cut - 1))) {
            cut--;
        }
        SpannableStringBuilder truncated = new SpannableStringBuilder(text, 0, cut);
        truncated.append("\u2026 ");
        int start = truncated.length();
        truncated.append(SEE_MORE);
        CharacterStyle style = linkStyle != null ? linkStyle : truncationStyle;
        if (style != null) {
            truncated.setSpan(CharacterStyle.wrap(style), start, truncated.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return truncated;
    }
}
