/*
 * Works like the index-event subscriber but reacts to PlayRequestEvent. When a play request
 * arrives, the fullscreen call-to-action button is set to View.GONE (8), so it is hidden and takes
 * no layout space.
 */
package app.feed;

import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;

public final class FullscreenCtaVisibilitySubscriber extends CallToActionEventBase {

    public final FullscreenCallToActionButtonPlugin plugin;

    public FullscreenCtaVisibilitySubscriber(FullscreenCallToActionButtonPlugin fullscreenCallToActionButtonPlugin, BasePlugin adBreakView) {
        super(adBreakView);
        this.plugin = fullscreenCallToActionButtonPlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayRequestEvent.class;
    }

    @Override
    public final void hideButton(Event event) {
        this.plugin.callToActionButton.setVisibility(8);
    }
}
