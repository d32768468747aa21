/*
 * Holds a FeedCacheManager and an ErrorReporter2 for one context scope. getInstance synchronizes
 * on the class, obtains the shared SingletonHolder, and builds an instance when needsInstance says
 * so. It releases the holder in finally, so release happens both on return and when construction
 * throws.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedDependencies2 {
  public static SingletonHolder scopeHolder = null;

  public final FeedCacheManager feedCacheManager;
  public final ErrorReporter2 logger;
  
  public ScopedDependencies2(InjectorContext injector) {
	super();
    this.feedCacheManager = FeedCacheManager.getInstance(injector);
    this.logger = ErrorReporterFactory.getInstance(injector);
  }

  /**
   * Returns the instance bound to the injector's context scope, creating it on first use.
   */
  public static final ScopedDependencies2 getInstance(InjectorContext injector) {
		synchronized (ScopedDependencies2.class) {
			SingletonHolder holder = scopeHolder = SingletonHolder.obtain(scopeHolder);
			try {
				if (holder.needsInstance(injector)) {
					// The constructor gets the holder's scoped injector, not the injector the
					// caller passed.
					scopeHolder.A00 = new ScopedDependencies2((InjectorContext) scopeHolder.getScopedInjector());
				}
				return (ScopedDependencies2) scopeHolder.A00;
			} finally {
				scopeHolder.release();
			}
		}
	}
}
