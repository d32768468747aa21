package app.feed;

import android.content.Context;

/** The application's WebView owner, made once with the application injector. */
public final class WebViewManager {
    public static volatile WebViewManager instance;
    public final Context context;

    public WebViewManager(InjectorContext applicationInjector) {
        this.context = applicationInjector.getContext();
    }
}
