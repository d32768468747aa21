/*
 * Keeps one shared store object per holder, which carries an intent and its expiry time in
 * milliseconds, plus a clock to read current time. Reads and writes of the two mutable fields are
 * meant to hold this object's lock.
 */
package app.feed;

public final class MibNtIntentStore {
    public static SingletonHolder sInstanceHolder;

    // Guarded by this.
    public Object intent;

    // Guarded by this.
    public long expiresAtMs;

    public final MillisClock clock = SystemClock2.INSTANCE;

    /**
     * Holds the class lock for the whole lookup. The store is created only when the holder reports
     * that it needs initialization. The unlock call sits in finally, so the holder is released
     * even if creation throws.
     */
    public static final MibNtIntentStore getInstance(InjectorContext injector) {
        synchronized (MibNtIntentStore.class) {
            sInstanceHolder = SingletonHolder.of(sInstanceHolder);
            try {
                if (sInstanceHolder.needsInit(injector)) {
                    sInstanceHolder.getScopeInjector();
                    sInstanceHolder.A00 = new MibNtIntentStore();
                }

                return (MibNtIntentStore) sInstanceHolder.A00;
            } finally {
                sInstanceHolder.unlock();
            }
        }
    }
}
