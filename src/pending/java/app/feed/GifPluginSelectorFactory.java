/*
 * Hands out a single GifPluginSelector, created once from the injector context at construction,
 * and reports its class and a fixed name; plugin-set changes are ignored.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class GifPluginSelectorFactory implements PluginSelectorFactory {
    public final GifPluginSelector selector;

    public GifPluginSelectorFactory(InjectorContext injectorContext) {
        this.selector = new GifPluginSelector(injectorContext, ContextProvider2.getContext(injectorContext));
    }

    @Override
    public final PluginSelector getPluginSelector() {
        // Returns the same instance on every call, so all callers share one selector.
        return this.selector;
    }

    @Override
    public final Class getPluginSelectorClass() {
        return GifPluginSelector.class;
    }

    @Override
    public final String getName() {
        return "GifPluginSelectorFactory";
    }

    @Override
    public final void onPluginsChanged(ImmutableSet immutableSet) {
    }
}
