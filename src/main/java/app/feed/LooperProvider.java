/*
 * Supplies a Looper on demand: each get() resolves it through ServiceLocator2 with the scoped
 * provider built from the constructor's context.
 */
package app.feed;

import android.content.Context;
import android.os.Looper;

public final class LooperProvider implements LazyProvider2, ContextAware {
    public ScopedProvider2 injector;

    @Override
    public final Object get() {
        return (Looper) ServiceLocator2.getService(0, 16595, this.injector);
    }

    public LooperProvider(Context context) {
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }
}
