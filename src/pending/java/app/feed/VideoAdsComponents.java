/*
 * Gathers the context, ads dispatcher, plugin holder and shared plugin registry that video ads
 * code uses, all resolved from one injector context. The registry is a static created during the
 * first construction and reused by every later instance.
 */
package app.feed;

import android.content.Context;

public final class VideoAdsComponents {
    public final Context context;
    public final AdsDispatcher dispatcher;
    public final TimeZoneHolder pluginHolder;
    public final VideoAdsPluginRegistry pluginRegistry;
    public static volatile VideoAdsComponents sInstance;

    public VideoAdsComponents(InjectorContext injectorContext) {
        this.context = ContextProvider2.getContext(injectorContext);
        this.dispatcher = AdsDispatcher.getInstance(injectorContext);
        this.pluginHolder = TimeZoneHolder.getInstance(injectorContext);
        // Creates the shared registry once, inside the singleton scope of the application injector
        if (VideoAdsPluginRegistry.instance == null) {
            synchronized (VideoAdsPluginRegistry.class) {
                // The null check is repeated under the class lock. When InitGuard.enter returns
                // null, the registry is not created in this call.
                InitGuard scope = InitGuard.enter(VideoAdsPluginRegistry.instance, injectorContext);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        VideoAdsPluginRegistry.instance = new VideoAdsPluginRegistry(applicationInjector, LazyBinding.create(8245, applicationInjector));
                    } finally {
                        // The guard is exited even if creating the registry throws.
                        scope.exit();
                    }
                }
            }
        }
        this.pluginRegistry = VideoAdsPluginRegistry.instance;
    }
}
