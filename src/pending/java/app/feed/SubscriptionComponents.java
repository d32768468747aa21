/*
 * Bundles an event bus and an error logger taken from the injector with a main-looper Handler for
 * posting work to the UI thread. The holders and the weak view reference stay null until assigned.
 */
package app.feed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public final class SubscriptionComponents {
    public final ShowreelErrorLogger config;
    public final EventBus3 factory;
    public CallbackHolder callbackHolder;
    public ClientHolder client;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public WeakReference viewRef;

    public SubscriptionComponents(InjectorContext injector) {
        this.factory = EventBus3.get(injector);
        this.config = new ShowreelErrorLogger(injector);
    }
}
