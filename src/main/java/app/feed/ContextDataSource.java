package app.feed;

import android.content.Context;

/** The context of an injection scope, for the picker's look (colours, styles). */
public final class ContextDataSource {
    public final InjectorContext injector;

    public ContextDataSource(InjectorContext injector) {
        this.injector = injector;
    }

    public Context getContext() {
        return injector.getContext();
    }
}
