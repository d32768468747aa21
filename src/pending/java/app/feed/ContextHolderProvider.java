/*
 * Scoped provider tied to a ContextHolder. createScope delegates to the holder's pushScope, and
 * destroyScope pops the returned thread stack's injector and then its context. getProvider builds
 * a ScopedProvider2 from the holder's context on its first call, then always looks up the same
 * fixed id through it.
 */
package app.feed;

import android.content.Context;

public final class ContextHolderProvider extends ScopedProviderBase implements ScopeAware, ChannelsInitializer {
  public boolean initialized = false;

  public final InjectorContext serviceLocator;
  public final ContextHolder contextHolder;
  public ScopedProvider2 scopedProvider;

  @Override
  public final Object createScope() {
    return this.contextHolder.pushScope();
  }

  @Override
  public final void destroyScope(Object obj) {
    ThreadStack threadStack = (ThreadStack) obj;
    threadStack.popInjector();
    threadStack.popContext();
  }

  @Override
  public final Context getContext() {
    return this.contextHolder.context;
  }

  @Override // app.feed.ChannelsInitializer
  public final DataSource getProvider() {
    // The lock ensures concurrent first calls build only one ScopedProvider2. Later calls see
    // initialized as true and reuse it.
    synchronized (this) {
      if (!this.initialized) {
        InjectorContext serviceLocator = ServiceLocator2.get(this.contextHolder.context);
        this.scopedProvider = new ScopedProvider2(0, serviceLocator);
      }
      this.initialized = true;
    }
    // The id does not depend on the context here, unlike in ContextProvider.
    return (DataSource) ServiceLocator2.getInstance(8846, this.scopedProvider);
  }

  public ContextHolderProvider(InjectorContext serviceLocator, ContextHolder contextHolder) {
    super(serviceLocator);
    this.serviceLocator = serviceLocator;
    this.contextHolder = contextHolder;
  }
}
