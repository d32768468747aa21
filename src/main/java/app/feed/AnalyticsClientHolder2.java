/*
 * Holds an analytics logger taken from the injector context at construction; the static holder
 * field lets callers reuse one scoped instance.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class AnalyticsClientHolder2 {
    public static SingletonHolder instance;
    public final AnalyticsLogger6 analyticsClient;

    public AnalyticsClientHolder2(InjectorContext injectorContext) {
        this.analyticsClient = AnalyticsClientModule.A02(injectorContext);
    }
}
