package app.feed;

import com.facebook.prefs.shared.FbSharedPreferencesImpl;

/**
 * Binding factory of range 1 (ids 8192..16383), written in ServiceFactory2's style: a case builds
 * per call (new), keeps one application-wide instance (static field under InitGuard) or one
 * instance per scope (SingletonHolder). Ids with no case reach the default branch and throw.
 */
public class ServiceFactoryRange1 {
    public static Object provide(int id, InjectorContext injector) {
        switch (id & 0x1fff) {
            // FbSharedPreferences: one application-wide instance, kept by FbSharedPreferencesImpl.
            case 2:
                return FbSharedPreferencesImpl.getInstance(AppContextProvider.A02(injector.getApplicationInjector()));
            default:
                throw new RuntimeException("Binding Exception");
        }
    }
}
