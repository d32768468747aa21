package X;

import android.content.Context;
import android.content.Intent;

import app.feed.InjectorContext;

/**
 * Closes the in-app browser that showed a linking page: the browser's screens listen for its
 * close broadcast.
 */
public final class CloseHandler {
    public static final String ACTION_CLOSE_BROWSER = "com.facebook.browser.lite.CLOSE";
    private static final CloseHandler INSTANCE = new CloseHandler();

    public static CloseHandler getInstance(InjectorContext injector) {
        return INSTANCE;
    }

    public void close(Context context) {
        context.sendBroadcast(new Intent(ACTION_CLOSE_BROWSER).setPackage(context.getPackageName()));
    }
}
