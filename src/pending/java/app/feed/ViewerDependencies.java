/*
 * Collects the analytics logger and the viewer's ViewerUserKeyHolder for one injector context.
 * threadViewType is not set here and stays null until a caller assigns it.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.user.model.UserKey;

public final class ViewerDependencies {
  public final AnalyticsLogger6 analyticsLogger;
  public ThreadSurfaceType threadViewType;
  public final ViewerUserKeyHolder sessionHolder;

  public ViewerDependencies(InjectorContext injectorContext) {
    this.analyticsLogger = AnalyticsClientModule.A02(injectorContext);
    ViewerUserKeyHolder viewerUserKeyHolder;
    // Lazily creates the holder once per injector scope.
    synchronized (ViewerUserKeyHolder.class) {
      ContextScopedInstance scope = ViewerUserKeyHolder.instanceScope =
          ContextScopedInstance.getOrCreate(ViewerUserKeyHolder.instanceScope);
      ContextScopedInstance current;
      try {
        // Holding the class lock means two threads cannot both see the scope as empty and each
        // build a holder. When an instance already exists for this context, it is reused.
        if (scope.needsInstance(injectorContext)) {
          InjectorContext scopeContext = (InjectorContext) ViewerUserKeyHolder.instanceScope.getInjector();
          ViewerContext viewerContext;
          // The user key wraps the viewer context's user id as a FACEBOOK user, or is null when
          // there is no viewer context. All four dependencies come from the scope's injector, not
          // the caller's context.
          ViewerUserKeyHolder.instanceScope.instance = new ViewerUserKeyHolder(
              (viewerContext = ViewerContextModule.getViewerContext(scopeContext)) != null
                  ? new UserKey(UserType.FACEBOOK, viewerContext.mUserId) : null,
              BlockedUserStore.getInstance(scopeContext), UserCacheProvider.getInstance(scopeContext),
              ClockProvider.getInstance(scopeContext));
        }
        current = ViewerUserKeyHolder.instanceScope;
        viewerUserKeyHolder = (ViewerUserKeyHolder) current.instance;
      } catch (Throwable e) {
        // Releasing on failure as well as on success pairs each getOrCreate with one release.
        ViewerUserKeyHolder.instanceScope.release();
        throw e;
      }
      current.release();
    }
    this.sessionHolder = viewerUserKeyHolder;
  }
}
