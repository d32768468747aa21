package X;

import app.feed.AnalyticsProvider;

/** A screen that names the analytics module it belongs to; events logged on it go by that name. */
public interface ModuleProvider extends AnalyticsProvider {
    String getModuleName();

    @Override
    default String Adz() {
        return getModuleName();
    }
}
