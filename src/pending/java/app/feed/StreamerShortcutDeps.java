/*
 * Holds the services used around streamer shortcuts, each built from the same injector context: a
 * shortcut creator, an error reporter, an analytics logger and a GraphQL service kept as
 * imageFetcher.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;

public final class StreamerShortcutDeps {
    public final AnalyticsLogger6 analyticsLogger;
    public final ErrorReporter2 errorLogger;
    public final GraphQLService2 imageFetcher;
    public final ShortcutCreator shortcutCreator;

    public StreamerShortcutDeps(InjectorContext injectorContext) {
        this.shortcutCreator = new ShortcutCreator(injectorContext, ContextProvider2.getContext(injectorContext));
        this.imageFetcher = GraphQLService2.getInstance(injectorContext);
        this.errorLogger = ErrorReporterFactory.getInstance(injectorContext);
        this.analyticsLogger = AnalyticsClientModule.A02(injectorContext);
    }
}
