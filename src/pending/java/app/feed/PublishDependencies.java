/*
 * Bundles what StoryDeleteCallback needs from the injector context: a scoped provider, the intent
 * sink used for broadcasts and an executor service, all resolved once at construction.
 */
package app.feed;

import java.util.concurrent.ExecutorService;

public final class PublishDependencies {
    public final IntentSink broadcastSender;
    public ScopedProvider2 injector;
    public final ExecutorService executor;

    public PublishDependencies(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.broadcastSender = BroadcastManagerProvider.getBroadcastRegistry(injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
    }
}
