/*
 * Per-user singleton that holds a HashMap cache and is obtained through a shared SingletonHolder
 * scope.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;
import java.util.HashMap;

@UserScoped
public final class UserScopeHolder {

    public static SingletonHolder scopeManager;
    public final HashMap cache = new HashMap();

    public static final UserScopeHolder getInstance (final InjectorContext injectorContext) {
        UserScopeHolder instance;

        // The class lock serializes calls, so callers that enter the scope at the same time get
        // the same instance.
        synchronized (UserScopeHolder.class) {
            SingletonHolder manager = SingletonHolder.obtain(scopeManager);
            scopeManager = manager;
            try {
                // A new holder is created only when enterScope returns true. exitScope runs in
                // finally, so the scope is left even if creation throws.
                if (manager.enterScope(injectorContext)) {
                    scopeManager.getScopeAwareInjector();
                    scopeManager.A00 = new UserScopeHolder();
                }
                instance = (UserScopeHolder) scopeManager.A00;
            } finally {
                scopeManager.exitScope();
            }
        }
        return instance;
    }
}
