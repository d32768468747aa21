/*
 * Supplies a per-scope helper holding a context, a feed helper and a feed intent builder, all
 * taken from the injector it is built with. getInstance locks on the class, reuses the shared
 * holder, builds an instance only when beginScope returns true, and calls endScope on both the
 * normal and the throwing path.
 */
package app.feed;

import android.content.Context;

import com.facebook.intent.feed.IFeedIntentBuilder;

public final class DelightsFeedIntentHelper {
    public static SingletonHolder $ul$_instance;
    public ScopedProvider2 $ul$_provider;
    public final Context context;
    public final FeedHelper feedHelper;
    public final IFeedIntentBuilder feedIntentBuilder;

    public DelightsFeedIntentHelper(InjectorContext injector) {
        this.$ul$_provider = new ScopedProvider2(1, injector);
        this.feedHelper = FeedHelper.getInstance(injector);
        this.feedIntentBuilder = NavigationIntentFactory.getFeedIntentBuilder(injector);
        this.context = ContextProvider.getContext(injector);
    }

    /**
     * Per-scope instance. beginScope returning true means this scope has no instance yet, so one
     * is built from the scoped injector.
     */
    public static final DelightsFeedIntentHelper getInstance(InjectorContext injector) {
        DelightsFeedIntentHelper delightsFeedIntentHelper;
        synchronized (DelightsFeedIntentHelper.class) {
            SingletonHolder holder = SingletonHolder.obtain($ul$_instance);
            // The holder from obtain is stored back before use, so the next call passes this same
            // holder to obtain.
            $ul$_instance = holder;
            SingletonHolder current;
            try {
                if (holder.beginScope(injector)) {
                    // The instance is built from the holder's scoped injector, not the caller's
                    // injector.
                    $ul$_instance.A00 = new DelightsFeedIntentHelper((InjectorContext) $ul$_instance.getScopedInjector());
                }
                current = $ul$_instance;
                delightsFeedIntentHelper = (DelightsFeedIntentHelper) current.A00;
            } catch (Throwable th) {
                // endScope runs before the throwable is rethrown, so a failed construction still
                // ends the scope.
                $ul$_instance.endScope();
                throw th;
            }
            current.endScope();
        }
        return delightsFeedIntentHelper;
    }
}
