/*
 * Hands out a shared PooledInstanceHolder that is kept inside a SingletonHolder stored in a static
 * field. getInstance takes a class-wide lock, builds a new instance only when the holder reports
 * one is needed, and releases the holder exactly once, whether it returns or rethrows.
 */
package app.feed;

public final class PooledInstanceHolder {
    public static SingletonHolder instancePool;
    public ScopedProvider2 delegate;

    public PooledInstanceHolder(InjectorContext injectorContext) {
        this.delegate = new ScopedProvider2(1, injectorContext);
    }

    public static final PooledInstanceHolder getInstance(InjectorContext injectorContext) {
        synchronized (PooledInstanceHolder.class) {
            // obtain receives the current static holder, and its result is written back to the
            // field, so later calls start from whatever it returned.
            SingletonHolder holder = instancePool = SingletonHolder.obtain(instancePool);
            PooledInstanceHolder pooledInstanceHolder;
            try {
                if (holder.needsInstance(injectorContext)) {
                    InjectorContext scopeInjector = (InjectorContext) instancePool.getInjector();
                    // The new instance is built from the holder's own injector, not from the
                    // injectorContext argument passed to getInstance.
                    instancePool.A00 = new PooledInstanceHolder(scopeInjector);
                }
                holder = instancePool;
                pooledInstanceHolder = (PooledInstanceHolder) holder.A00;
            } catch (Throwable th) {
                instancePool.release();
                throw th;
            }
            holder.release();
            return pooledInstanceHolder;
        }
    }
}
