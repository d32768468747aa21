/*
 * A static helper that copies text through unchanged except for links, where it keeps each label
 * and covers it with a URLSpan for the url.
 */
package app.feed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Turns marked-up resource text into styled text. */
public final class ResourceFormatter {
    /**
     * Group 1 is the label and group 2 the url; neither may be empty.
     */
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]+)\\]\\(([^)]+)\\)");

    private ResourceFormatter() {
    }

    /** The text with each "[label](url)" shown as its label, linked to its url. */
    public static Spanned format(SpannedLinkText text) {
        String markdown = text.markdown();
        SpannableStringBuilder out = new SpannableStringBuilder();
        Matcher link = LINK.matcher(markdown);
        // For example, "See [docs](u) now" gives "See docs now", with "docs" linked to u.
        int last = 0;
        while (link.find()) {
            out.append(markdown, last, link.start());
            int start = out.length();
            out.append(link.group(1));
            out.setSpan(new URLSpan(link.group(2)), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = link.end();
        }
        out.append(markdown, last, markdown.length());
        return out;
    }
}
