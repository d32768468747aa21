package app.feed;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

/**
 * Highlights a message snippet in place (binding 16427): cuts it to the options' length with an
 * ellipsis and marks the web addresses and e-mail addresses in it as links.
 */
public class TextHighlighter {
    public static void highlight(TextHighlighter highlighter, SpannableStringBuilder text, TextHighlightOptions options) {
        highlighter.highlight(text, options);
    }

    public void highlight(SpannableStringBuilder text, TextHighlightOptions options) {
        if (options.maxLength > 0 && text.length() > options.maxLength) {
            text.replace(options.maxLength, text.length(), "\u2026");
        }
        Linkify.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
    }
}
