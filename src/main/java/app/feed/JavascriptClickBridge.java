/*
 * Lets JavaScript in a web page trigger a native click: the page calls onClick, which passes the
 * stored view to the stored listener.
 */
package app.feed;

import android.view.View;
import android.webkit.JavascriptInterface;

public final class JavascriptClickBridge {
    public View.OnClickListener listener;
    public View view;

    public JavascriptClickBridge(View.OnClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * Only methods marked with this annotation can be called from page scripts once the object is
     * added to a WebView as a JavaScript interface.
     */
    @JavascriptInterface
    public void onClick() {
        this.listener.onClick(this.view);
    }
}
