/*
 * Keeps one shared UserScopedSingleton2 in a SingletonHolder, each with its own ScopedProvider2.
 * getInstance runs under the class lock, and release runs in the finally block even when
 * construction throws.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class UserScopedSingleton2 {
  public UserScopedSingleton2(InjectorContext mContext) {
    injector = new ScopedProvider2(1, mContext);
  }

  public ScopedProvider2 injector;

  public static UserScopedSingleton2 getInstance(final InjectorContext injector) {
    synchronized (UserScopedSingleton2.class) {
      sInstanceHolder = SingletonHolder.ensure(sInstanceHolder);
      try {
        if (sInstanceHolder.shouldCreate(injector)) {
          // The instance is built from the holder's context, not from the argument passed to
          // getInstance.
          final InjectorContext context = ((InjectorContext) sInstanceHolder.getContext());
          sInstanceHolder.A00 = new UserScopedSingleton2(context);
        }
        return (UserScopedSingleton2) sInstanceHolder.A00;
      } finally {
        sInstanceHolder.release();
      }
    }
  }
  public static SingletonHolder sInstanceHolder;
}
