/*
 * Parses an HTML string into styled text using four extra tag handlers, then carries the spans of
 * an existing Spanned over onto the result. Spans are placed by finding the text they cover, not
 * by their offsets.
 */
package app.feed;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Arrays;

public final class HtmlSpanUtil {
    public static SpannableStringBuilder fromHtmlPreservingSpans(Spanned spanned, String str) {
        TagHandlerRegistry tagHandlerRegistry = new TagHandlerRegistry();
        tagHandlerRegistry.handlers.add(new PreCodeTagHandler());
        tagHandlerRegistry.handlers.add(new ListTagHandler());
        tagHandlerRegistry.handlers.add(new BlockquoteTagHandler());
        tagHandlerRegistry.handlers.add(new AnchorTagHandler());
        CustomHtmlContentHandler contentHandler = new CustomHtmlContentHandler();
        contentHandler.tagHandler = tagHandlerRegistry;
        // The input is wrapped in an fbhtml element, a tag Html does not know, so handleTag runs
        // on its opening tag before any content and installs the custom content handler; that
        // handler then drops the wrapper itself.
        Spanned fromHtml = Html.fromHtml('<' + "fbhtml" + '>' + str + "</" + "fbhtml" + '>', null, new CustomHtmlTagHandler(contentHandler));
        if (fromHtml == null) {
            return new SpannableStringBuilder();
        }
        if (spanned == null) {
            return new SpannableStringBuilder(fromHtml);
        }
        // Re-apply the spans of the original text at the matching positions in the parsed text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtml);
        int length = spanned.length();
        Object[] spans = spanned.getSpans(0, length, Object.class);
        // Ordering by start lets each search begin past the previous match, so repeated text maps
        // to successive occurrences.
        Arrays.sort(spans, new SpanStartComparator(spanned));
        int length2 = spans.length;
        String spannableStringBuilder2 = fromHtml.toString();
        String charSequence = spanned.toString();
        int i = 0;
        for (int i2 = 0; i2 < length2; i2++) {
            int spanStart = spanned.getSpanStart(spans[i2]);
            int spanEnd = spanned.getSpanEnd(spans[i2]);
            // Parsing moves positions, so the covered text is searched for. Example: a span over
            // "bold" at 10..14 in the original, found at 3 in the parsed text, is set at 3..7 with
            // its original flags.
            int indexOf = spannableStringBuilder2.indexOf(charSequence.substring(spanStart, spanEnd), i);
            if (indexOf != -1) {
                spannableStringBuilder.setSpan(spans[i2], indexOf, (spanEnd - spanStart) + indexOf, spanned.getSpanFlags(spans[i2]));
            }
            if (i2 < length2 - 1) {
                // The next search starts at this match plus the gap between the two original
                // starts; starts 10 and 12 with a match at 3 give 5.
                i = indexOf + (spanned.getSpanStart(spans[i2 + 1]) - spanStart);
            }
        }
        return spannableStringBuilder;
    }
}
