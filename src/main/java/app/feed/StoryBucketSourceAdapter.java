/*
 * Supplies story buckets to a bucket-list consumer, with one instance per injector scope created
 * through getInstance. Reads of buckets and bucketState synchronize on lock, while
 * getLastUpdateTime synchronizes on the instance itself, which is a different monitor.
 * convertStoryBuckets resolves a converter through executorHolder and wraps the conversion in a
 * tracer section.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Future;

public final class StoryBucketSourceAdapter implements BucketListSource {
    public static SingletonHolder singletonHolder;
    public final LazyProvider2 bucketCache;
    public ImmutableList buckets;
    public ScopedProvider2 executorHolder;
    public ConnectionData bucketState;
    public Future pendingFetch;
    public volatile int version;
    public long lastUpdateTime;
    public final ListenerSet listeners;
    public final Object lock;

    /**
     * The class monitor serializes creation, so concurrent callers share one instance. The finally
     * block pops the holder's thread stack even when the constructor throws.
     */
    public static final StoryBucketSourceAdapter getInstance(InjectorContext injector) {
        synchronized (StoryBucketSourceAdapter.class) {
            singletonHolder = SingletonHolder.forHolder(singletonHolder);
            try {
                if (singletonHolder.needsInit(injector)) {
                    InjectorContext injector2 = (InjectorContext) singletonHolder.get();
                    singletonHolder.A00 = new StoryBucketSourceAdapter(injector2);
                }
                return (StoryBucketSourceAdapter) singletonHolder.A00;
            } finally {
                singletonHolder.removeFromThreadStack();
            }
        }
    }

    public StoryBucketSourceAdapter(InjectorContext injector3) {
        this.listeners = new ListenerSet();
        this.lock = new Object();
        // Long.MIN_VALUE marks that no update has happened yet, so any real timestamp compares as
        // later.
        this.lastUpdateTime = Long.MIN_VALUE;
        this.executorHolder = new ScopedProvider2(5, injector3);
        this.bucketCache = ProviderFactory.createProvider(33258, injector3);
    }

    @Override
    public final ImmutableList getBuckets() {
        Tracer.A02("StoryViewerBucketSourceAdapter.getBuckets");
        try {
            synchronized (this.lock) {
                ImmutableList immutableList = this.buckets;
                ImmutableList result = immutableList;
                // Before any buckets are set, callers get an empty list rather than null.
                if (result != null) {
                    return result;
                }
                return ImmutableList.of();
            }
        } finally {
            Tracer.A01();
        }
    }

    @Override
    public final synchronized long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    @Override
    public final boolean isReady() {
        synchronized (this.lock) {
            ConnectionData connectionData = this.bucketState;
            boolean ready = false;
            // A missing state counts as not ready, so this returns false until bucketState exists
            // with its ready flag set.
            if (connectionData != null && connectionData.ready) {
                ready = true;
            }
            return ready;
        }
    }

    @Override
    public final boolean isRefreshing() {
        // This source never reports an ongoing refresh.
        return false;
    }

    public static ImmutableList convertStoryBuckets(StoryBucketSourceAdapter output, ImmutableList feedUnits) {
        Tracer.A02("StoryViewerBucketSourceAdapter.convertStoryBuckets");
        try {
            // The tracer section is closed in finally even when resolving the converter or
            // converting throws.
            return ((StoryBucketConverter) ServiceLocator2.resolve(1, 33283, output.executorHolder)).convert(feedUnits);
        } finally {
            Tracer.A01();
        }
    }
}
