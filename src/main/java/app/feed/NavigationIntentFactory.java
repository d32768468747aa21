package app.feed;

import com.facebook.intent.feed.IFeedIntentBuilder;

/** Makes the feed intent builder that opens fb:// links. */
public final class NavigationIntentFactory {
    private NavigationIntentFactory() {}

    public static IFeedIntentBuilder create(InjectorContext injector) {
        return new IntentFactory();
    }
}
