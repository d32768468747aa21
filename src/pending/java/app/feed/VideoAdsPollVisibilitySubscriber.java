/*
 * Hides the plugin's view while a ChromeVisibleEvent reports visible and shows it when the event
 * reports not visible.
 */
package app.feed;

import android.view.View;

public final class VideoAdsPollVisibilitySubscriber extends EventSubscriber2 {
    public final VideoAdsPollPlugin2 plugin;

    public VideoAdsPollVisibilitySubscriber(VideoAdsPollPlugin2 videoAdsPollPlugin) {
        this.plugin = videoAdsPollPlugin;
    }

    @Override
    public final Class getEventClass() {
        return ChromeVisibleEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        ChromeVisibleEvent chromeVisibleEvent = (ChromeVisibleEvent) event;
        VideoAdsPollPlugin2 videoAdsPollPlugin = this.plugin;
        View view = videoAdsPollPlugin.lithoView;
        // Skipped while the stored orientation is 2, so the hide set by the repeat-count
        // subscriber is not undone; 8 is View.GONE and 0 is View.VISIBLE.
        if (view != null && chromeVisibleEvent != null && videoAdsPollPlugin.orientation != 2) {
            view.setVisibility(chromeVisibleEvent.visible ? 8 : 0);
        }
    }
}
