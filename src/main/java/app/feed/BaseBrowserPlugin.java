package app.feed;

import android.content.Intent;
import android.view.View;

/**
 * A plugin of the in-app browser (BrowserLiteFragment): the browser that takes it in hands it the
 * intent that opened it, itself as the session, its root view and its chrome, and calls the hooks
 * of the plugin's interfaces (ActivityCallbacks, BrowserLifecycleListener, RequestInterceptor,
 * ScrollListener4, ChromeExtension) as the page goes; destroy when the browser goes away.
 */
public abstract class BaseBrowserPlugin {
    public Intent intent;
    public BrowserSession session;
    public View rootView;
    public DefaultBrowserChrome toolbarController;

    public void attach(Intent intent, BrowserSession session, View rootView, DefaultBrowserChrome toolbarController) {
        this.intent = intent;
        this.session = session;
        this.rootView = rootView;
        this.toolbarController = toolbarController;
    }

    /** Lets go of the browser. */
    public void destroy() {
        this.intent = null;
        this.session = null;
        this.rootView = null;
        this.toolbarController = null;
    }
}
