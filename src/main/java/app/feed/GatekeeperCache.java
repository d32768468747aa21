/*
 * Process-wide singleton that reads one gatekeeper flag through GatekeeperStore and caches the
 * answer in a static field. getInstance builds the instance under the class lock, and isEnabled
 * queries the store only on its first call.
 */
package app.feed;

public final class GatekeeperCache {
    public static SingletonHolder singletonHolder;
    public static Boolean cachedValue;
    public final GatekeeperStore gatekeepers;

    public GatekeeperCache(InjectorContext injectorContext) {
        this.gatekeepers = GatekeeperProvider.getInstance(injectorContext);
    }

    /**
     * The holder is wrapped, checked and released inside the class lock. Release runs in finally
     * even if construction throws, and a new instance is made only when needsInit asks for one.
     */
    public static final GatekeeperCache getInstance(InjectorContext injectorContext) {
        synchronized (GatekeeperCache.class) {
            singletonHolder = SingletonHolder.wrap(singletonHolder);
            try {
                if (singletonHolder.needsInit(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) singletonHolder.getValue();
                    singletonHolder.A00 = new GatekeeperCache(scopedContext);
                }
                return (GatekeeperCache) singletonHolder.A00;
            } finally {
                singletonHolder.release();
            }
        }
    }

    /**
     * cachedValue is static, so after the first read every instance returns that stored result;
     * nothing here clears it.
     */
    public final boolean isEnabled() {
        if (cachedValue == null) {
            cachedValue = Boolean.valueOf(this.gatekeepers.isEnabled(287500815899320L));
        }
        return cachedValue.booleanValue();
    }
}
