/*
 * Supplies one shared ModuleManager, created lazily with double-checked locking on the volatile
 * instance field.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ModuleManagerModule extends AbstractInjectorModule {
    public static volatile ModuleManager instance;

    public static final ModuleManager getModuleManager(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ModuleManager.class) {
                // When enter returns null, nothing is built here and the current value of
                // instance, possibly null, is returned.
                InitGuard guard = InitGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new DefaultModuleManager();
                    } finally {
                        // The guard is released even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
