/*
 * Builds the same kind of ScopedProvider2 as MibInjectorHolder: the context's ServiceLocator2
 * result wrapped with first argument 1.
 */
package app.feed;

import android.content.Context;

public final class MibSessionHolder {
    public ScopedProvider2 injector;

    public MibSessionHolder(Context context) {
        InjectorContext appInjector = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(1, appInjector);
    }
}
