package app.feed;

import android.content.Context;

import com.facebook.browser.lite.BrowserLiteFragment;

/** Safe browsing in one browser screen: its context, its host and the browser's callbacks. */
public class BrowserExtension extends SafeBrowsingController {
    public final Context context;
    public final BrowserHost browserHost;
    public final BrowserLiteFragment.FragmentListener callbacks;

    public BrowserExtension(Context context, BrowserHost browserHost, BrowserLiteFragment.FragmentListener callbacks) {
        this.context = context;
        this.browserHost = browserHost;
        this.callbacks = callbacks;
    }
}
