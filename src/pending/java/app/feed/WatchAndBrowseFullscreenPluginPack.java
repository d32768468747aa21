/*
 * Builds the plugin list for the fullscreen pack. The layout plugin is always added; the controls,
 * ad-break and call-to-action descriptors are each added only when their flag is on. Two of these
 * flags are cached on the FullscreenFlags instance the first time they are read, so later calls
 * skip the gatekeeper store for them.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plugin pack for watch and browse fullscreen video ads.
 */
public final class WatchAndBrowseFullscreenPluginPack implements PluginPack {
    public static SingletonHolder singletonHolder;
    public ScopedProvider2 injector;

    public WatchAndBrowseFullscreenPluginPack(InjectorContext injectorContext) { injector = new ScopedProvider2(5, injectorContext); }

    @Override // app.feed.PluginPack
    public final List getPlugins() {
        ArrayList list = new ArrayList();
        list.add((WatchAndBrowseLayoutPlugin) ServiceLocator2.getInstance(1, 34467, injector));
        FullscreenFlags fullscreenFlags = (FullscreenFlags) ServiceLocator2.getInstance(0, 16532, injector);
        // The flag is read from the gatekeeper store once and then cached
        if (fullscreenFlags.watchAndMoreFullscreenEnabled == null) {
            fullscreenFlags.watchAndMoreFullscreenEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, fullscreenFlags.injector)).getBoolean(286500095203017L);
        }
        if (fullscreenFlags.watchAndMoreFullscreenEnabled) {
            list.add((WatchAndMoreFullscreenVideoControlsSpec) ServiceLocator2.getInstance(2, 41154, injector));
        }
        // Unlike the other two flags, this one is checked through a method rather than a cached
        // field.
        if (((FullscreenFlags) ServiceLocator2.getInstance(0, 16532, injector)).isAdBreakFullscreenEnabled()) {
            list.add((AdBreakFullscreenDescriptor) ServiceLocator2.getInstance(3, 41140, injector));
        }
        FullscreenFlags callToActionFlags = (FullscreenFlags) ServiceLocator2.getInstance(0, 16532, injector);
        // Same lazy read as above: null means the flag has not been fetched yet, and the fetched
        // value is stored so the store is read only once.
        if (callToActionFlags.callToActionEnabled == null) {
            callToActionFlags.callToActionEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, callToActionFlags.injector)).getBoolean(286500095334091L);
        }
        if (callToActionFlags.callToActionEnabled) {
            list.add((WatchAndMoreFullscreenCallToActionButtonDescriptor) ServiceLocator2.getInstance(4, 41150, injector));
        }
        return list;
    }

    @Override // app.feed.PluginPack
    public final String getPackName() {
        return "VideoAdsWatchAndBrowseFullscreenPluginPack";
    }

    @Override // app.feed.PluginPack
    public final boolean isEnabled() { return true; }
}
