/*
 * Keeps one LeadGenContextScope per injector context, holding a scoped provider built from that
 * context's injector; getInstance does the lookup and any creation under the class lock.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class LeadGenContextScope {
  public static SingletonHolder instanceHolder;
  public ScopedProvider2 scopeProvider;

  public LeadGenContextScope(InjectorContext injectorContext) {
    scopeProvider = new ScopedProvider2(2, injectorContext);
  }

  public static final LeadGenContextScope getInstance(InjectorContext injectorContext) {
    synchronized (LeadGenContextScope.class) {
      // The holder is obtained again on every call and released in finally, so it is handed back
      // even when construction throws.
      instanceHolder = SingletonHolder.obtain(instanceHolder);
      try {
        if (instanceHolder.shouldCreate(injectorContext)) {
          InjectorContext scopeInjector = (InjectorContext) instanceHolder.getInjector();
          instanceHolder.A00 = new LeadGenContextScope(scopeInjector);
        }
        return (LeadGenContextScope) instanceHolder.A00;
      } finally {
        instanceHolder.release();
      }
    }
  }
}
