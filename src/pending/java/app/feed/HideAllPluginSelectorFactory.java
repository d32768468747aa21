/*
 * Supplies a video plugin selector on demand: the constructor wraps the injector in contextHolder,
 * and createPluginSelector uses it to look up the collaborators for each new
 * SupportedClassesProvider.
 */
package app.feed;

import android.content.Context;

/**
 * Builds a SupportedClassesProvider from a plugin selector and a Context, both resolved through
 * contextHolder on each call.
 */
public final class HideAllPluginSelectorFactory extends PluginSelectorFactory {
    public ScopedProvider2 contextHolder;

    @Override
    public final BaseDetailsProvider createPluginSelector() {
        // Each call builds a new provider instead of caching one.
        InlineRichVideoPlayerPluginSelector pluginSelector = (InlineRichVideoPlayerPluginSelector) ServiceLocator2.getInstance(40982, this.contextHolder);
        Context context = (Context) ServiceLocator2.getInstance(8222, this.contextHolder);
        return new SupportedClassesProvider(context, pluginSelector);
    }

    @Override
    public final Class getSelectorClass() {
        // Must stay in step with the type createPluginSelector returns.
        return SupportedClassesProvider.class;
    }

    @Override
    public final String getFactoryName() {
        return "NTHideAllPluginSelectorFactory";
    }

    public HideAllPluginSelectorFactory(InjectorContext injector) {
        this.contextHolder = new ScopedProvider2(0, injector);
    }
}
