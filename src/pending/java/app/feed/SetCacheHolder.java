/*
 * Lazily creates and returns a SetCacheHolder tracked by a static SingletonHolder, all under the
 * class lock. Each instance starts with an empty entry set from ClassSetUtil.
 */
package app.feed;

import java.util.Set;

public final class SetCacheHolder {
    public Set entries;
    public static SingletonHolder cacheRef;

    public static final SetCacheHolder getInstance(InjectorContext injector) {
        SetCacheHolder cache;
        synchronized (SetCacheHolder.class) {
            cacheRef = SingletonHolder.obtain(cacheRef);

            try {
                SingletonHolder holder = cacheRef;
                // A new instance is made only when the holder says this injector needs one, and
                // beginInit is called before construction.
                if (holder.needsInstance(injector)) {
                    SingletonHolder current = cacheRef;
                    current.beginInit();
                    holder.A00 = new SetCacheHolder();
                }

                cache = (SetCacheHolder) cacheRef.A00;
            } catch (Throwable e) {
                // release runs on both the failing and the normal path, so each obtain is paired
                // with exactly one release.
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
