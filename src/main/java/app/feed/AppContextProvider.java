package app.feed;

import android.content.Context;

/** The Context of an injection scope: the Application for the application injector. */
public final class AppContextProvider {
    private AppContextProvider() {}

    public static Context getContext(InjectorContext injector) {
        return injector.getContext();
    }

    public static Context get(InjectorContext injector) { return getContext(injector); }
    public static Context getInstance(InjectorContext injector) { return getContext(injector); }
    public static Context getAppContext(InjectorContext injector) { return getContext(injector.getApplicationInjector()); }
}
