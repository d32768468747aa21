/*
 * Builds a holder that keeps a scoped provider over the given injector context and a lazy provider
 * obtained from the feed intent module.
 */
package app.feed;

import com.facebook.intent.feed.FeedIntentModule;

public final class FeedIntentProvider {
    public static volatile FeedIntentProvider instance;
    public ScopedProvider2 injector;
    public final LazyProvider2 intentModule;

    public FeedIntentProvider(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.intentModule = FeedIntentModule.A00(injectorContext);
    }
}
