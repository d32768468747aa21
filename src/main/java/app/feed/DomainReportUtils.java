package app.feed;

import android.net.Uri;

import java.util.Locale;

/** The domain that a page's report names. */
public final class DomainReportUtils {
    private DomainReportUtils() {}

    /** The url's host in lower case, without a leading "www."; null when the url has none. */
    public static String getReportDomain(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return null;
        }
        host = host.toLowerCase(Locale.US);
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
