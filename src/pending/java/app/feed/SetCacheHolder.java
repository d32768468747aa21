package app.feed;

import java.util.Set;

public final class SetCacheHolder {
    public Set entries;
    public static SingletonHolder3 cacheRef;

    /**
     * Returns the one shared instance. The class lock serializes creation, and release runs
     * exactly once whether or not creation throws.
     */
    public static final SetCacheHolder getInstance(InjectorContext injector) {
        SetCacheHolder cache;
        synchronized (SetCacheHolder.class) {
            cacheRef = SingletonHolder3.obtain(cacheRef);

            try {
                SingletonHolder3 holder = cacheRef;
                if (holder.needsInstance(injector)) {
                    SingletonHolder3 current = cacheRef;
                    current.beginInit();
                    // Created only when the holder reports it needs an instance. Later calls
                    // return the same one.
                    holder.instance = new SetCacheHolder();
                }

                cache = (SetCacheHolder) cacheRef.instance;
            } catch (Throwable e) {
                cacheRef.release();
                throw e;
            }

            cacheRef.release();
        }

        return cache;
    }

    public SetCacheHolder() {
        this.entries = ClassSetUtil.newSet();
    }
}
