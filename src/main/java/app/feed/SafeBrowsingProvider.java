package app.feed;

import android.content.Context;

/** A safe-browsing checker of pages; builds the warning page shown in place of a flagged one. */
public abstract class SafeBrowsingProvider {
    /** The warning page's HTML: a title, the warning, its details and advice, and a link on to the site. */
    public static String buildWarningPage(Context context, boolean rtl, WarningPageStyle style, String title, String warning,
            String details, String advisory, String proceed) {
        return "<!DOCTYPE html><html dir=\"" + (rtl ? "rtl" : "ltr") + "\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title + "</title></head>"
                + "<body style=\"background:" + style.backgroundColor + ";color:" + style.textColor + ";font-family:sans-serif;padding:24px\">"
                + "<h2>" + warning + "</h2><p>" + details + "</p>" + (advisory.isEmpty() ? "" : "<p><small>" + advisory + "</small></p>")
                + "<p><a id=\"proceed\" style=\"color:" + style.linkColor + "\" href=\"#proceed\">" + proceed + "</a></p></body></html>";
    }
}
