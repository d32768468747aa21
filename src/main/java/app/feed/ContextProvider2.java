package app.feed;

import android.content.Context;

/**
 * The Context of an injection scope.
 */
public final class ContextProvider2 {
    private ContextProvider2() {
    }

    public static Context create(InjectorContext injector) {
        return get(injector);
    }

    public static Context get(InjectorContext injector) {
        return injector.getContext();
    }

    public static Context getInstance(InjectorContext injector) {
        return get(injector);
    }

    public static Context getContext(InjectorContext injector) {
        return get(injector);
    }

    /** The application's context. */
    public static Context getAppContext(InjectorContext injector) {
        return get(injector).getApplicationContext();
    }

    /** The Context of the scope a provider was made in. */
    public static Context fromProvider(InjectorContext provider) {
        return get(provider);
    }
}
