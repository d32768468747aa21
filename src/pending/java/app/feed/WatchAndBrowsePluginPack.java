/*
 * Builds the plugin list for the watch-and-browse pack. The viewability logging descriptor and the
 * layout plugin are always added, in that order. Four more descriptors are appended only when
 * their fields on the feature-flag object are true.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plugin pack for Watch & Browse video ads.
 */
public final class WatchAndBrowsePluginPack implements PluginPack {
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 mInjector;

    public WatchAndBrowsePluginPack(InjectorContext injector) {
        mInjector = new ScopedProvider2(7, injector);
    }

    @Override // app.feed.PluginPack
    public final List getPlugins() {
        List plugins = new ArrayList<>();
        
        plugins.add((ViewabilityLoggingDescriptor) ServiceLocator2.getInstance(1, 41148, this.mInjector));
        plugins.add((WatchAndBrowseLayoutPlugin) ServiceLocator2.getInstance(2, 34467, this.mInjector));
        
        // One flag object is looked up and all four checks read its fields, so each of these
        // plugins is added or skipped independently of the others.
        FeatureFlags10 featureFlags = (FeatureFlags10) ServiceLocator2.getInstance(0, 16534, this.mInjector);
        if (featureFlags.watchAndBrowseAdEnabled) {
            plugins.add((WatchAndBrowseAdDescriptor) ServiceLocator2.getInstance(3, 41155, this.mInjector));
        }
        if (featureFlags.pollWatchAndBrowseEnabled) {
            plugins.add((VideoAdsPollWatchAndBrowseDescriptor) ServiceLocator2.getInstance(4, 41145, this.mInjector));
        }
        if (featureFlags.adBreakLoopingCountdownEnabled) {
            plugins.add((AdBreakWatchAndMoreAdLoopingCountdownDescriptor) ServiceLocator2.getInstance(5, 41138, this.mInjector));
        }
        if (featureFlags.adBreakProgressBarEnabled) {
            plugins.add((AdBreakProgressBarDescriptor) ServiceLocator2.getInstance(6, 41137, this.mInjector));
        }
        return plugins;
    }

    @Override // app.feed.PluginPack
    public final String getPackName() {
        return "VideoAdsWatchAndBrowsePluginPack";
    }

    @Override // app.feed.PluginPack
    public final boolean isEnabled() {
        // Always enabled; getPlugins decides which plugins apply.
        return true;
    }
}
