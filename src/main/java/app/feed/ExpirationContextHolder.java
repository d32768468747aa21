/*
 * Holds a scoped provider and an Android Context, both taken from the given injector when it is
 * constructed.
 */
package app.feed;

import android.content.Context;

public final class ExpirationContextHolder {
    public ScopedProvider2 provider;
    public final Context context;

    public ExpirationContextHolder(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
        this.context = ContextProvider2.get(injector);
    }
}
