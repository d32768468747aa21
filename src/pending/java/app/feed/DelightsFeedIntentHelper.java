package app.feed;

import android.content.Context;

import com.facebook.intent.feed.IFeedIntentBuilder;

public final class DelightsFeedIntentHelper {
    public static ScopedInstanceHolder $ul$_instance;
    public LazyProvider $ul$_provider;
    public final Context context;
    public final FeedHelper feedHelper;
    public final IFeedIntentBuilder feedIntentBuilder;

    public DelightsFeedIntentHelper(Injector injector) {
        this.$ul$_provider = new LazyProvider(1, injector);
        this.feedHelper = FeedHelper.getInstance(injector);
        this.feedIntentBuilder = NavigationIntentFactory.getFeedIntentBuilder(injector);
        this.context = ContextProvider.getContext(injector);
    }

    /**
     * Per-scope instance. beginScope returning true means this scope has no instance yet, so one
     * is built from the scoped injector.
     */
    public static final DelightsFeedIntentHelper getInstance(Injector injector) {
        DelightsFeedIntentHelper delightsFeedIntentHelper;
        synchronized (DelightsFeedIntentHelper.class) {
            ScopedInstanceHolder holder = ScopedInstanceHolder.obtain($ul$_instance);
            $ul$_instance = holder;
            ScopedInstanceHolder current;
            try {
                if (holder.beginScope(injector)) {
                    $ul$_instance.instance = new DelightsFeedIntentHelper((Injector) $ul$_instance.getScopedInjector());
                }
                current = $ul$_instance;
                delightsFeedIntentHelper = (DelightsFeedIntentHelper) current.instance;
            } catch (Throwable th) {
                $ul$_instance.endScope();
                throw th;
            }
            current.endScope();
        }
        return delightsFeedIntentHelper;
    }
}
