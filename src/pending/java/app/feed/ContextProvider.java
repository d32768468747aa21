/*
 * Scoped provider bound to a fixed Context. createScope pushes the context and this provider onto
 * the current thread's stacks and returns that stack, and destroyScope pops them again, context
 * first, then injector. getProvider lazily builds one ScopedProvider2 from the context's locator.
 * It then picks which id to look up by whether the context unwraps to an Activity or a Service.
 */
package app.feed;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

public final class ContextProvider extends ScopedProviderBase implements ScopeAware, ChannelsInitializer {
  public boolean initialized = false;

  public ScopedProvider2 scopedProvider;
  public final Context context;

  @Override
  public final Object createScope() {
    ThreadStack injectorThreadStack = getInjectorThreadStack();
    Context context = getContext();
    // The context is pushed before the injector, and the pair must be undone by calling
    // destroyScope on the returned stack.
    injectorThreadStack.contextStack.add(context);
    injectorThreadStack.injectorStack.add(this);
    return injectorThreadStack;
  }

  @Override
  public final void destroyScope(Object obj) {
    ThreadStack threadStack = (ThreadStack) obj;
    threadStack.popContext();
    threadStack.popInjector();
  }

  @Override
  public final Context getContext() {
    return this.context;
  }

  @Override // app.feed.ChannelsInitializer
  public final DataSource getProvider() {
    // Only the first call through the lock creates the ScopedProvider2, and initialized stays true
    // afterwards.
    synchronized (this) {
      if (!this.initialized) {
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.scopedProvider = new ScopedProvider2(0, serviceLocator);
      }
      this.initialized = true;
    }
    // Both unwraps run on every call. For example, a Service context gives a null activity but a
    // non-null service, which selects 8845.
    Activity activity = (Activity) ContextUtil.unwrap(getContext(), Activity.class);
    Service service = (Service) ContextUtil.unwrap(getContext(), Service.class);
    // 8845 when hosted by an activity or a service, 8846 otherwise
    return (DataSource) ServiceLocator2.getInstance(
        activity == null && service == null ? 8846 : 8845,
        this.scopedProvider);
  }

  public ContextProvider(InjectorContext serviceLocator, Context context2) {
    super(serviceLocator);
    this.context = context2;
  }
}
