package app.feed;

import android.content.Context;

/** The context a screen's texts are read in (assisted provider 545). */
public final class ResourceContext {
    public final Context context;

    public ResourceContext(InjectorContext injector, Context context) {
        this.context = context;
    }
}
