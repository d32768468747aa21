/*
 * Shows or hides the plugin's Litho view from volume change events. Volume 0 sets View.GONE (8),
 * volume 1 sets View.VISIBLE (0), and any other value leaves visibility unchanged.
 */
package app.feed;

public final class BannerPluginVisibilityHandler extends PluginEventSubscriber {
    public final LivingRoomBannerPlugin plugin;

    public BannerPluginVisibilityHandler(LivingRoomBannerPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class<VolumeChangeEvent> getEventClass() {
        return VolumeChangeEvent.class;
    }

    @Override
    public final void onEvent(PluginEvent pluginEvent) {
        int i = ((VolumeChangeEvent) pluginEvent).volume.intValue();
        if (i != 0) {
            if (i == 1) {
                this.plugin.lithoView.setVisibility(0);
                return;
            }
            return;
        }
        this.plugin.lithoView.setVisibility(8);
    }
}
