package app.feed;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/** The hosts whose pages a web view may load; a page on any other host is refused. */
public final class AllowedHostsList {
    public final List<String> hosts = new ArrayList<>();

    public void loadUrl(WebView webView, String url) {
        String host = Uri.parse(url).getHost();
        if (host != null && hosts.contains(host)) {
            webView.loadUrl(url);
        } else {
            Log.w("AllowedHostsList", "Refused to load a page of " + host);
        }
    }
}
