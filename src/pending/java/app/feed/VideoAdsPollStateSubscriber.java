/*
 * Tracks the count from each RepeatCountEvent on the plugin and keeps the plugin's view hidden
 * while that count is 2, showing it otherwise.
 */
package app.feed;

import android.view.View;

public final class VideoAdsPollStateSubscriber extends EventSubscriber2 {
    public final VideoAdsPollPlugin2 plugin;

    public VideoAdsPollStateSubscriber(VideoAdsPollPlugin2 videoAdsPollPlugin) {
        this.plugin = videoAdsPollPlugin;
    }

    @Override
    public final Class getEventClass() {
        return RepeatCountEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        RepeatCountEvent repeatCountEvent = (RepeatCountEvent) event;
        VideoAdsPollPlugin2 videoAdsPollPlugin = this.plugin;
        View view = videoAdsPollPlugin.lithoView;
        // When the view or the event is null, nothing changes, including the stored count.
        if (view != null && repeatCountEvent != null) {
            int i = repeatCountEvent.count;
            videoAdsPollPlugin.orientation = i;
            if (i == 2) {
                // 8 and 0 are View.GONE and View.VISIBLE. The count is stored first so the
                // visibility subscriber can check it.
                view.setVisibility(8);
                return;
            }
            view.setVisibility(0);
        }
    }
}
