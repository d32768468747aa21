package app.feed;

import android.content.Context;

public final class MibSessionHolder {
    public InjectionContext injector;

    /**
     * Wraps the application injector found through the given context in a new InjectionContext.
     */
    public MibSessionHolder(Context context) {
        AppInjector appInjector = AppInjector.get(context);
        this.injector = new InjectionContext(1, appInjector);
    }
}
