/*
 * Resolves the injector context for an Android context and wraps it in a scoped provider, which
 * the public injector field then exposes.
 */
package app.feed;

import android.content.Context;

public final class ContextInjectorHolder {
    public ScopedProvider2 injector;

    public ContextInjectorHolder(Context context) {
        InjectorContext svc = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, svc);
    }
}
