package com.facebook.intent.feed;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.ProviderFactory;

/** Provides the feed's link opener (IFeedIntentBuilder, binding 24983) to those who ask for it later. */
public final class FeedIntentModule {
    /** The binding of IFeedIntentBuilder. */
    public static final int FEED_INTENT_BUILDER = 24983;

    private FeedIntentModule() {
    }

    public static LazyProvider2<IFeedIntentBuilder> getIFeedIntentBuilderProvider(InjectorContext injector) {
        return ProviderFactory.get(FEED_INTENT_BUILDER, injector);
    }

    public static LazyProvider2<IFeedIntentBuilder> A00(InjectorContext injector) {
        return getIFeedIntentBuilderProvider(injector);
    }
}
