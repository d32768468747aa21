/*
 * Shared tracker holding two sets of ids, pending and seen, behind a lazily created singleton
 * built with the SingletonHolder's injector. Both are plain HashSets, so code touching them from
 * several threads has to hold a lock of its own.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class ViewerSetTracker {
    public static SingletonHolder singletonHolder;
    /**
     * Raw Set types, so elements are unchecked Objects.
     */
    public final Set pendingIds = new HashSet();
    public final Set seenIds = new HashSet();
    public ScopedProvider2 scopedProvider;

    public ViewerSetTracker(InjectorContext injectorContext) {
        this.scopedProvider = new ScopedProvider2(4, injectorContext);
    }

    public static final ViewerSetTracker getInstance(InjectorContext injectorContext) {
        synchronized (ViewerSetTracker.class) {
            // Class-level lock guards initialization; the holder is released whether construction
            // succeeds or throws, and the exception is rethrown.
            SingletonHolder holder = singletonHolder = SingletonHolder.obtain(singletonHolder);
            SingletonHolder currentHolder;
            ViewerSetTracker viewerSetTracker;
            try {
                if (holder.shouldInitialize(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) singletonHolder.getInjector();
                    singletonHolder.A00 = new ViewerSetTracker(scopedInjector);
                }
                currentHolder = singletonHolder;
                viewerSetTracker = (ViewerSetTracker) currentHolder.A00;
            } catch (Throwable th) {
                singletonHolder.release();
                throw th;
            }
            currentHolder.release();
            return viewerSetTracker;
        }
    }

    public final synchronized void flush() {
    }
}
