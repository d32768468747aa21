/*
 * Maps a GraphQL inline style to the Android span that draws it: bold and italic become style
 * spans, code a monospace typeface span.
 */
package app.feed;

import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.facebook.graphql.enums.GraphQLInlineStyle;

/** The span of an inline style range; null for styles with none. */
public final class SpanFactory {
    public static Object create(GraphQLInlineStyle style) {
        if (style == null) {
            return null;
        }
        switch (style) {
            case BOLD:
                return new StyleSpan(Typeface.BOLD);
            case ITALIC:
                return new StyleSpan(Typeface.ITALIC);
            case CODE:
                return new TypefaceSpan("monospace");
            // Other styles yield null, which callers must check before using it.
            default:
                return null;
        }
    }
}
