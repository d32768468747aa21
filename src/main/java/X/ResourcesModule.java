package X;

import android.content.res.Resources;

import app.feed.InjectorContext;

/** The injector's Resources: those of the application that the injector belongs to. */
public final class ResourcesModule {
    private ResourcesModule() {
    }

    public static Resources getResources(InjectorContext injector) {
        return injector.getApplicationInjector().getContext().getResources();
    }
}
