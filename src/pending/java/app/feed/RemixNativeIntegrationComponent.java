/*
 * Holds shared pieces of the survey integration: one LinkedBlockingQueue stored directly as queue
 * and also wrapped in a QueueSource as source, a funnel logger, and an assisted provider built
 * from the same injector. The queue is null-checked before wrapping, and active starts true.
 */
package app.feed;

import com.facebook.inject.AssistedProviderShape;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class RemixNativeIntegrationComponent {
    public static volatile RemixNativeIntegrationComponent instance;
    public boolean active = true;
    public final AssistedProviderShape assistedProvider;
    public final RemixFunnelLogger funnelLogger;
    public final QueueSink source;
    public final Queue queue;

    public RemixNativeIntegrationComponent(InjectorContext injectorContext) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        this.queue = linkedBlockingQueue;
        NullChecks.checkNotNull(linkedBlockingQueue, "source is null");
        this.source = new QueueSource(linkedBlockingQueue);
        this.funnelLogger = new RemixFunnelLogger(injectorContext);
        this.assistedProvider = new AssistedProviderShape(injectorContext, 832);
    }
}
