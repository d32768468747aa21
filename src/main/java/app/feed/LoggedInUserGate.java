package app.feed;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.user.model.User;

/**
 * Resolves a per-user flag from the logged-in user, falling back to a gatekeeper. The result is
 * cached once a logged-in user is known.
 */
@UserScoped
public final class LoggedInUserGate {
  public ScopedProvider2 injector;

  @LoggedInUser
  public final LazyProvider2 loggedInUser;

  /**
   * Once true, isEnabledForUser returns cachedResult without reading the user or the gatekeeper
   * again.
   */
  public boolean resolved;
  public boolean cachedResult;

  public static SingletonHolder sharedInstance;

  public LoggedInUserGate(
      InjectorContext injector) {
    this.injector = new ScopedProvider2(1, injector);
    this.loggedInUser = ExperimentProvider.get(injector);
  }

  /**
   * Creation and lookup run under the class lock, and release() in finally runs even if the
   * constructor throws.
   */
  public static final LoggedInUserGate getInstance(InjectorContext injector) {
    synchronized (LoggedInUserGate.class) {
      sharedInstance = SingletonHolder.get(sharedInstance);
      LoggedInUserGate gate;
      try {
        if (sharedInstance.shouldCreate(injector)) {
          InjectorContext scopedInjector = (InjectorContext) sharedInstance.getInjector();
          sharedInstance.A00 = new LoggedInUserGate(scopedInjector);
        }
        gate = (LoggedInUserGate) sharedInstance.A00;
      } finally {
        sharedInstance.release();
      }
      return gate;
    }
  }

  /**
   * Returns the flag for the current (logged in) user.
   */
  public boolean isEnabledForUser() {
    if (resolved) {
      return cachedResult;
    }

    User user = (User) loggedInUser.get();
    if (user == null) {
      // Without a user the gatekeeper decides and nothing is cached.
      return !((GatekeeperStore) ServiceLocator2
          .get(0, 41690, injector))
          .isEnabled(285915972899966L);
    }

    // Override 2 forces false, 1 forces true, and any other value uses the inverted gatekeeper
    // value. Every branch caches, so later changes to the override or gatekeeper are not seen.
    switch (user.gateOverride) {
      case 2:
        cachedResult = false;
        resolved = true;
        return cachedResult;

      case 1:
        cachedResult = true;
        resolved = true;
        return cachedResult;

      default:
        cachedResult = !((GatekeeperStore) ServiceLocator2
            .get(0, 41690, injector))
            .isEnabled(285915972899966L);
        resolved = true;
        return cachedResult;
    }
  }
}
