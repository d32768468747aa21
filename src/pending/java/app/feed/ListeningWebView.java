/*
 * WebView that keeps WebViewEventListener objects and routes every client through
 * WebViewClientWrapper, which notifies them. destroy drops all listeners before the base teardown.
 */
package app.feed;

import android.content.Context;
import android.webkit.WebViewClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListeningWebView extends BaseWebView {
    /**
     * Copy-on-write, so listeners may change while the wrapper iterates.
     */
    public final List listeners = new CopyOnWriteArrayList<>();

    public ListeningWebView(Context context) {
        super(context, null, 0);
        super.setWebViewClient(new WebViewClientWrapper(this, null));
    }

    @Override
    public final void destroy() {
        this.listeners.clear();
        super.destroy();
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new WebViewClientWrapper(this, client));
    }
}
