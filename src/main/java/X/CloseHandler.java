package X;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import app.feed.BrowserLiteLauncher;
import app.feed.GatekeeperProvider;
import app.feed.GatekeeperStore;
import app.feed.InjectorContext;

/**
 * Commands to the in-app browser (binding 17147, one per application): close() and closeRunnable
 * close an open browser (the browser's screens listen for its close broadcast, as after a linking
 * page), runnable warms the browser up ahead of a launch.
 */
public final class CloseHandler {
    public static final String ACTION_CLOSE_BROWSER = "com.facebook.browser.lite.CLOSE";
    public final Context context;
    public final GatekeeperStore gatekeepers;
    public final Runnable closeRunnable;
    public final Runnable runnable;

    public CloseHandler(InjectorContext injector) {
        this.context = injector.getContext();
        this.gatekeepers = GatekeeperProvider.getInstance(injector);
        this.closeRunnable = () -> close(context);
        this.runnable = () -> BrowserLiteLauncher.launch(context, "ACTION_WARM_UP", getExtras(this), isLiteEnabled(this));
    }

    public static CloseHandler getInstance(InjectorContext injector) {
        return (CloseHandler) injector.getInstance(17147);
    }

    public void close(Context context) {
        context.sendBroadcast(new Intent(ACTION_CLOSE_BROWSER).setPackage(context.getPackageName()));
    }

    /** Whether the browser runs in the app's main process (API 26 and up, behind its gate). */
    public static boolean isLiteEnabled(CloseHandler handler) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && handler.gatekeepers.isEnabled(287543765506855L);
    }

    /** The extras that every command carries: the app's locale. */
    public static Bundle getExtras(CloseHandler handler) {
        Bundle extras = new Bundle();
        extras.putSerializable("BrowserLiteIntent.EXTRA_LOCALE", handler.context.getResources().getConfiguration().locale);
        return extras;
    }
}
