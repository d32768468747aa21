/*
 * Process-wide ComposerResources built once from the injector scope's Context resources and
 * ResourcesConfig.
 */
package app.feed;

import android.content.Context;

public final class ComposerResources extends ComposerResourcesBase {
    public static SingletonHolder instanceHolder;

    public ComposerResources(Context context, ResourcesConfig config) {
        super(context.getResources(), config);
    }

    public static final ComposerResources getInstance(InjectorContext injector) {
        // The class lock serializes obtain, creation and release. The finally block releases the
        // holder even when construction throws.
        synchronized (ComposerResources.class) {
            instanceHolder = SingletonHolder.obtain(instanceHolder);
            try {
                if (instanceHolder.needsInstance(injector)) {
                    InjectorContext scope = (InjectorContext) instanceHolder.getInjector();
                    instanceHolder.A00 = new ComposerResources(ContextProvider2.getContext(scope), ResourcesConfig.getInstance(scope));
                }
                return (ComposerResources) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
    }
}
