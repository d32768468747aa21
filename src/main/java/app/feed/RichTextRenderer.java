package app.feed;

import android.text.Html;
import android.text.Spanned;

/** Renders a string with light markup (bold, italics, links as URL spans) into styled text. */
public final class RichTextRenderer {
    private RichTextRenderer() {}

    public static Spanned render(StringSupplier text) {
        return Html.fromHtml(text.getString(), Html.FROM_HTML_MODE_LEGACY);
    }
}
