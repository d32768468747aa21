/*
 * One instance per injector scope, holding a broadcast manager, a media store and a WeakRefList
 * that is itself resolved once per scope. clearStaleRefs removes references whose targets have
 * been collected, under the list's write lock, then walks the survivors under its read lock.
 */
package app.feed;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class WeakListenerRegistry {
    public static SingletonHolder sSingletonHolder;
    public final IntentSink mConfigStore;
    public final MediaStore3 mMediaStore;
    public final WeakRefList mWeakRefs;

    public final void clearStaleRefs() {
        WeakRefList weakRefList = this.mWeakRefs;
        // Removal changes the list, so it needs the write lock; removing through the iterator
        // avoids a ConcurrentModificationException.
        weakRefList.writeLock.lock();
        try {
            Iterator it = weakRefList.references.iterator();
            while (it.hasNext()) {
                if (((WeakReference) it.next()).get() == null) {
                    it.remove();
                }
            }
        } finally {
            weakRefList.writeLock.unlock();
        }
        // The write lock is released before the read lock is taken, so other threads may change
        // the list in between.
        weakRefList.readLock.lock();
        try {
            // Walks the remaining live references without acting on them.
            Iterator it2 = weakRefList.references.iterator();
            while (it2.hasNext()) {
                WeakReference weakReference = (WeakReference) it2.next();
                if (weakReference.get() != null) {
                    weakReference.get();
                }
            }
        } finally {
            weakRefList.readLock.unlock();
        }
    }

    public static final WeakListenerRegistry getInstance(InjectorContext injectorContext) {
        WeakListenerRegistry instance;
        synchronized (WeakListenerRegistry.class) {
            sSingletonHolder = SingletonHolder.obtain(sSingletonHolder);
            try {
                if (sSingletonHolder.enterScope(injectorContext)) {
                    sSingletonHolder.A00 = new WeakListenerRegistry((InjectorContext) sSingletonHolder.getScopeContext());
                }
                instance = (WeakListenerRegistry) sSingletonHolder.A00;
            } finally {
                sSingletonHolder.exitScope();
            }
        }
        return instance;
    }

    public WeakListenerRegistry(InjectorContext injectorContext) {
        this.mConfigStore = BroadcastManagerProvider.get(injectorContext);
        this.mMediaStore = MediaStore3.getInstance(injectorContext);
        WeakRefList weakRefList;
        // When reached from getInstance, this runs while the lock on WeakListenerRegistry.class is
        // held, so on that path the registry's class lock is taken before WeakRefList.class.
        synchronized (WeakRefList.class) {
            WeakRefList.sSingletonHolder = SingletonHolder.obtain(WeakRefList.sSingletonHolder);
            try {
                if (WeakRefList.sSingletonHolder.enterScope(injectorContext)) {
                    WeakRefList.sSingletonHolder.getScopeContext();
                    WeakRefList.sSingletonHolder.instance = new WeakRefList();
                }
                weakRefList = (WeakRefList) WeakRefList.sSingletonHolder.instance;
            } finally {
                // Kept in finally so the scope is exited even if creating the list throws.
                WeakRefList.sSingletonHolder.exitScope();
            }
        }
        this.mWeakRefs = weakRefList;
    }
}
