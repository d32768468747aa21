/*
 * Holds a scoped provider made from the context's service locator, so header action code can
 * resolve services through one handle.
 */
package app.feed;

import android.content.Context;

public final class HeaderActionsDependencies {
    public ScopedProvider2 dependencies;

    public HeaderActionsDependencies(Context context) {
        InjectorContext injectorLike = ServiceLocator2.get(context);
        dependencies = new ScopedProvider2(1, injectorLike);
    }
}
