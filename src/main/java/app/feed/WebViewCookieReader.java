package app.feed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Reads the browser process's WebView cookie database ("Cookies" in its app_browser_proc_webview folder). */
public final class WebViewCookieReader {
    public static final String[] COLUMNS = {"host_key", "name", "value", "path", "expires_utc", "secure", "httponly", "creation_utc"};
    public final Context context;
    public final GatekeeperStore2 config;
    /** The handle kept open between reads when the config asks for it. */
    public SQLiteDatabase database;

    public WebViewCookieReader(InjectorContext injector) {
        this.context = injector.getContext();
        this.config = GatekeeperStore2.getInstance(injector);
    }
}
