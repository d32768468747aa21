/*
 * Process-wide experiment reader that passes string reads and exposure logging to a gatekeeper
 * store obtained in its constructor. getInstance creates the single instance lazily, using
 * double-checked locking on the volatile INSTANCE field. It builds the instance from the
 * application injector, not the injector the caller passes.
 */
package app.feed;

public final class GatekeeperStore2 extends ExperimentReaderImpl {
    public static volatile GatekeeperStore2 INSTANCE;
    public ScopedProvider2 cache;
    public final GatekeeperStore setting;
    public Boolean cachedResultA = null;
    public Boolean cachedResultB = null;

    public GatekeeperStore2(final InjectorContext inject) {
        this.cache = new ScopedProvider2(1, inject);
        this.setting = GatekeeperProvider.provide(inject);
    }

    public static final GatekeeperStore2 getInstance(final InjectorContext injector) {
        if (INSTANCE == null) {
            synchronized(GatekeeperStore2.class) {
                InitGuard initGuard = InitGuard.acquire(INSTANCE, injector);
                // No instance is built unless acquire returns a guard, and finally releases the
                // guard even if the constructor throws.
                if (initGuard != null) {
                    try {
                        INSTANCE = new GatekeeperStore2(injector.getApplicationInjector());
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /** Reads go to the store this holder wraps. */
    @Override
    public String getStringOrNull(long key) {
        return setting.getStringOrNull(key);
    }

    /**
     * Exposure logging is forwarded unchanged to the wrapped store, just as reads are.
     */
    @Override
    public void logExposure(long key) {
        setting.logExposure(key);
    }
}
