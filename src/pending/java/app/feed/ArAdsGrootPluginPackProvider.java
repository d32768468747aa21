/*
 * Supplies a named plugin pack that reports itself as supported. The pack yields a single plugin
 * built from an injector-backed factory and the overlay store passed in.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.Collections;
import java.util.List;

public final class ArAdsGrootPluginPackProvider implements PluginPackProvider {
    public final APAProviderShape0S0000000 factory;
    public final AdBreakSection overlayStore;

    public ArAdsGrootPluginPackProvider(InjectorContext provider, AdBreakSection overlayStore2) {
        this.factory = new APAProviderShape0S0000000(provider, 325);
        this.overlayStore = overlayStore2;
    }

    @Override
    public final List createPlugins() {
        // Each call returns a new one-element list with a new plugin, but every plugin shares the
        // one factory and overlay store held here.
        return Collections.singletonList(new ArAdsGrootPlugin(this.factory, this.overlayStore));
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String getPackName() {
        return "ArAdsGrootPluginPack";
    }
}
