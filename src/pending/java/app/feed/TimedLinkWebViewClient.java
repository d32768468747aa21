/*
 * Lets navigations that closely follow a touch open through WebViewBlockViewImpl.openLink. onTouch
 * stamps the time of each action-1 event, and shouldOverrideUrlLoading takes over a URL only if it
 * arrives soon after.
 */
package app.feed;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TimedLinkWebViewClient extends WebViewClient implements View.OnTouchListener {
    public final WebViewBlockViewImpl urlHandler;
    public long lastTouchTime;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 1) {
            this.lastTouchTime = this.urlHandler.loggerProvider.now();
        }
        // Returns false so the touch is not consumed and the WebView still receives it.
        return false;
    }

    public TimedLinkWebViewClient(WebViewBlockViewImpl handler) {
        this.urlHandler = handler;
    }

    // Only URLs loaded within 250 ms of the last touch-up are handled here.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Example: a touch stamped at 1000 and a load at 1200 give 200, so the URL is handled
        // here; a load at 1300 gives 300 and is left to the WebView. A null URL is never handled.
        if (str == null || this.urlHandler.loggerProvider.now() - this.lastTouchTime > 250) {
            return false;
        }
        WebViewBlockViewImpl.openLink(this.urlHandler, str);
        return true;
    }
}
