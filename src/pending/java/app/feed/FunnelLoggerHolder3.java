/*
 * Holds a FunnelLogger fetched from an injector context and a static funnel event; getInstance
 * hands out one cached holder, built on demand from the cache's injector.
 */
package app.feed;


public final class FunnelLoggerHolder3{

	public final FunnelLogger logger;

	public static final  FunnelLoggerHolder3 getInstance(InjectorContext piContext) {
		synchronized (FunnelLoggerHolder3.class) {
	  	    instanceCache = SingletonHolder.obtain(instanceCache);
				try {
					if (instanceCache.needsInit(piContext)) {
						InjectorContext childInjectorContext = (InjectorContext) instanceCache.getInjector();
						instanceCache.A00 = new FunnelLoggerHolder3(childInjectorContext);
					}
					return (FunnelLoggerHolder3) instanceCache.A00;
				} finally {
					// Runs in finally so the cache is released even when construction throws; the
					// lock on the class covers obtain, check and release.
					instanceCache.release();
				}
		}
	}

	public FunnelLoggerHolder3(InjectorContext injectorContext){
			logger = (FunnelLogger.getInstance(injectorContext));
	}

	public static final FunnelEvent logSource = (AnalyticsEvent7.FUNNEL);

	public static SingletonHolder instanceCache;

}
