/*
 * Hides the plugin's sticker container while captions are visible and shows it otherwise, on each
 * caption visibility event.
 */
package app.feed;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;

public final class PollVisibilitySubscriber extends EventSubscriber {
    public final VideoAdsPollPlugin plugin;

    public PollVisibilitySubscriber(VideoAdsPollPlugin pollPlugin) {
        this.plugin = pollPlugin;
    }

    @Override
    public final Class getEventClass() {
        return CaptionVisibilityEvent.class;
    }

    @Override
    public final void onEvent(BusEvent event) {
        CaptionVisibilityEvent captionVisibilityEvent = (CaptionVisibilityEvent) event;
        // 8 and 0 are View.GONE and View.VISIBLE.
        int visibility = captionVisibilityEvent.isCaptionVisible ? 8 : 0;
        this.plugin.stickerContainer.setVisibility(visibility);
    }
}
