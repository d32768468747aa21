/*
 * User-scoped holder that resolves an AnalyticsLogger6 from the injector context once, at
 * construction, and keeps a raw, initially empty listener set beside it.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.userscope.UserScoped;

import java.util.HashSet;
import java.util.Set;

@UserScoped
public final class AnalyticsLoggerHolder4 {
    public static SingletonHolder singletonHolder;
    public final Set listeners = new HashSet<>();
    public final AnalyticsLogger6 analyticsLogger;

    public AnalyticsLoggerHolder4(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.A02(injectorContext);
    }
}
