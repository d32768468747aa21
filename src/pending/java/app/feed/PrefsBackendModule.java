/*
 * Chooses the AppChoreographer backend: when ProcessVariantResolver reports enabled for the app
 * context and app info, the variant provider is used, otherwise the default provider. Both
 * providers are obtained before the choice, but get is called only on the chosen one.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class PrefsBackendModule extends AbstractInjectorModule {

    public static final AppChoreographer getBackend(InjectorContext s) {
        Context ctx = ContextProvider2.getAppContext(s);
        AppInfo appInfo = AppInfoFactory.create(s);
        LazyProvider2 defaultBackendProvider = ProviderFactory.getProvider(8602, s);
        LazyProvider2 variantBackendProvider = ProviderFactory.getProvider(8601, s);
        boolean useVariantBackend;
        if (ProcessVariantResolver.resolve(ctx, appInfo).enabled) {
            useVariantBackend = true;
        } else {
            useVariantBackend = false;
        }
        if (useVariantBackend) {
            return (AppChoreographer) variantBackendProvider.get();
        } else {
            return (AppChoreographer) defaultBackendProvider.get();
        }
    }
}
