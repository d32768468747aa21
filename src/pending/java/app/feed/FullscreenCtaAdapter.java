package app.feed;

import android.content.Context;

public final class FullscreenCtaAdapter extends AbstractNewsFeedRenderDelegate {
    public final PluginHost plugin;

    public FullscreenCtaAdapter(PluginHost plugin, Context context, RenderCallbacks renderCallbacks) {
        super(context, null, null, renderCallbacks);
        this.plugin = plugin;
    }

    @Override
    public final ComponentPublisher getPluginConfig() {
        return DefaultComponentPublisher.INSTANCE;
    }

	@Override
	public final AdClickHandler getVideoMetadata() {
		// The plugin must be a BasePlugin. Returns a click handler only when its params implement
		// AdClickProvider, otherwise null.
		SoundParams playerParams = ((BasePlugin)plugin).params;
        return playerParams instanceof AdClickProvider ? ((AdClickProvider) playerParams).getClickHandler() : null;
	}
}
