/*
 * On each CaptionEvent, resets the live status plugin by clearing its live text to null and
 * setting its viewer count to zero. The event's contents are not read.
 */
package app.feed;

import com.facebook.feed.video.inline.status.LiveVideoStatusPlugin;

public final class BroadcastResetSubscriber extends EventSubscriber2 {
    public final LiveVideoStatusPlugin plugin;

    public BroadcastResetSubscriber(LiveVideoStatusPlugin plugin) {
        super();
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        return CaptionEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.plugin.updateLiveText(null);
        this.plugin.setViewerCount(0);
    }
}
