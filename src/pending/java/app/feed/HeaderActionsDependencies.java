package app.feed;

import android.content.Context;

/**
 * Holds a scoped provider built from the service locator of the given context.
 */
public final class HeaderActionsDependencies {
    public ScopedProvider dependencies;

    public HeaderActionsDependencies(Context context) {
        ServiceLocator2 injectorLike = ServiceLocator2.get(context);
        dependencies = new ScopedProvider(1, injectorLike);
    }
}
