package app.feed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * Commands to the in-app browser (binding 17147): closeRunnable closes an open browser (its
 * screens listen for X.CloseHandler's broadcast), runnable warms the browser up ahead of a launch.
 */
public final class CloseHandler {
    public final Context context;
    public final GatekeeperStore gatekeepers;
    public final Runnable closeRunnable;
    public final Runnable runnable;

    public CloseHandler(InjectorContext injector) {
        this.context = injector.getContext();
        this.gatekeepers = GatekeeperProvider.getInstance(injector);
        X.CloseHandler closer = X.CloseHandler.getInstance(injector);
        this.closeRunnable = () -> closer.close(context);
        this.runnable = () -> BrowserLiteLauncher.launch(context, "ACTION_WARM_UP", getExtras(this), isLiteEnabled(this));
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
