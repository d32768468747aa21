/*
 * Subscribes to AspectRatioEvent and, for each event, passes its minAspectRatio to the plugin's
 * A0z and then calls A0x, in that order.
 */
package app.feed;

import com.facebook.video.plugins.VideoPlugin;

public final class VideoPlaybackEventSubscriber extends EventSubscriber<AspectRatioEvent> {
    public final VideoPlugin plugin;

    public VideoPlaybackEventSubscriber(VideoPlugin plugin) {
        super(false, false);
        this.plugin = plugin;
    }

    @Override
    public final void handleEvent(AspectRatioEvent event) {
        plugin.A0z(event.minAspectRatio);
        plugin.A0x();
    }

    @Override
    public final Class<AspectRatioEvent> getEventClass() {
        return AspectRatioEvent.class;
    }
}
