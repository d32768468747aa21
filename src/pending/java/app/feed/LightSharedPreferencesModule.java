/*
 * Builds the single ConfigStore behind light preferences. On the first request it picks an
 * executor, resolves a path under the app's light_prefs directory, creates the store and schedules
 * a tracer phase for UI idle. Construction holds a lock on ConfigStore.class and uses InitGuard,
 * and the result is cached in a volatile static.
 */
package app.feed;

import internal.ConfigStore;

import android.content.Context;

import com.facebook.inject.InjectorModule;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@InjectorModule
public final class LightSharedPreferencesModule extends AbstractInjectorModule {

    /**
     * Delegates to createSharedPreferences, so both entry points return the same cached store.
     */
    public static final ConfigStore getSharedPreferences(InjectorContext s) {
        return createSharedPreferences(s);
    }

    public static final ConfigStore createSharedPreferences(InjectorContext s) {
        if (sInstance == null) {
            synchronized (ConfigStore.class) {
                InitGuard initGuard = InitGuard.begin(sInstance, s);
                if (initGuard != null) {
                    try {
                        InjectorContext injector = s.getApplicationInjector();
                        Context ctx = ContextProvider2.getAppContext(injector);
                        LazyProvider2 executorProvider = ProviderFactory.getProvider(8260, injector);
                        LazyProvider2 idleExecutorProvider = ProviderFactory.getProvider(8488, injector);
                        AppChoreographer choreographer = PrefsBackendModule.getBackend(injector);
                        ExecutorService executor;
                        // A config flag selects the idle executor provider over the default one.
                        // If the chosen provider yields null, a new single-thread executor is used
                        // instead.
                        if (ConfigFlags.isEnabled(ctx, "light_shared_pref_idle_executor")) {
                            executor = (ExecutorService) idleExecutorProvider.get();
                        } else {
                            executor = (ExecutorService) executorProvider.get();
                        }
                        Context appContext = ctx.getApplicationContext();
                        if (executor == null) {
                            executor = Executors.newSingleThreadExecutor();
                        }
                        // A null name from PrefsNameSource falls back to "default", giving the
                        // path light_prefs/default.
                        String storeName = PrefsNameSource.getName();
                        String name = storeName;
                        if (name == null) {
                            name = "default";
                        }
                        // getDir creates light_prefs if it is missing; mkdirs then creates the
                        // named path itself as a directory.
                        File dir = appContext.getDir("light_prefs", 0);
                        File file = new File(dir, name);
                        file.mkdirs();
                        ConfigStore store = new ConfigStore(executor, file, 0);
                        // The static flag limits phase 0 and the UI-idle task to the first store
                        // built.
                        if (!sPrefsInitialized) {
                            LightPrefsTracer.recordPhase(0);
                            sPrefsInitialized = true;
                            choreographer.scheduleUiIdle("LightSharedPreferencesModule-waitForInitialized", new LightPrefsInitRunnable(store), CommandPriority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY, ComponentTypes.EXTERNAL);
                        }
                        sInstance = store;
                    } finally {
                        initGuard.end();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Written only inside the locked block, and read without the lock on the fast path.
     */
    public static volatile ConfigStore sInstance;

    public static boolean sPrefsInitialized;
}
