/*
 * Wraps a DirtyListenerSet and delegates every listener and invalidate call to it. addListener
 * runs inside a tracer section. notifyListeners and invalidate first pass through an empty
 * synchronized block on a private lock before delegating.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.debug.tracer.Tracer;

public final class TracedInvalidatable implements PlaybackListener4, PlayerListener2 {

    public final DirtyListenerSet dirtyListeners;
    public final APAProviderShape0S0000000 provider;
    public final Object lock;

    public TracedInvalidatable(InjectorContext ctx, Runnable invalidateRunnable, Runnable secondaryRunnable) {
        super();
        lock = new Object();
        provider = new APAProviderShape0S0000000(ctx, 264);
        dirtyListeners = new DirtyListenerSet(invalidateRunnable, secondaryRunnable);
    }

    /**
     * The tracer section is closed in finally, so it ends even when adding the listener throws.
     */
    @Override
    public final void addListener(CacheListener2 cacheListener) {
        Tracer.startTracer("HasInvalidateSetterImpl.addDirtyListener");
        try {
            dirtyListeners.addListener(cacheListener);
        } finally {
            Tracer.stopTracer();
        }
    }

    @Override
    public final void notifyListeners(StoryHolder... storyHolders) {
        // Waits for any current holder of the lock before delegating.
        synchronized (lock) {

        }
        dirtyListeners.notifyListeners(storyHolders);
    }

    @Override
    public final void removeListener(CacheListener2 cacheListener) {
        dirtyListeners.removeListener(cacheListener);
    }

    @Override
    public final void setNeedsInvalidate(boolean needsInvalidate) {
        dirtyListeners.setNeedsInvalidate(needsInvalidate);
    }

    @Override
    public final void invalidate() {
        // The same empty lock block as in notifyListeners runs before the wrapped set's invalidate
        // runnable.
        synchronized (lock) {

        }
        dirtyListeners.invalidate();
    }
}
